/*
 * The arguments are swapped, so books sort by lastUpdateChapterDate descending, latest first.
 */
package mivivel

import com.alreren.novel.data.db.entity.Book

class LastUpdateComparator :
    Comparator<Book> {
    override fun compare(o1: Book, o2: Book): Int {
        return compareValues(o2.lastUpdateChapterDate, o1.lastUpdateChapterDate)
    }
}
