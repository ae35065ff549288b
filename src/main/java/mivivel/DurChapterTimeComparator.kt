/*
 * The arguments are swapped, so books sort by durChapterTime descending, with the largest first.
 */
package mivivel

import com.alreren.novel.data.db.entity.Book

class DurChapterTimeComparator :
    Comparator<Book> {
    override fun compare(
        o1: Book,
        o2: Book
    ): Int {
        return compareValues(o2.durChapterTime, o1.durChapterTime)
    }
}
