/*
 * Orders books by name ascending; compareValues places null names first.
 */
package mivivel

import com.alreren.novel.data.db.entity.Book

class BookNameComparator : Comparator<Book> {
    override fun compare(
        o1: Book,
        o2: Book
    ): Int {
        return compareValues(o1.bookName, o2.bookName)
    }
}
