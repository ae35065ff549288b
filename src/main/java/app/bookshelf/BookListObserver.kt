/*
 * Sorts each book list it is called with by the stored bookshelf sort preference, then hands a
 * sorted mutable copy to the fragment's adapter. It also turns the adapter's empty view on when
 * the list is empty.
 */
package app.bookshelf

import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.ui.main.bookshelf.BookshelfFragment
import prefs.getPrefInt

class BookListObserver(
    private val fragment: BookshelfFragment
) : (List<Book>) -> Unit {

    override fun invoke(list: List<Book>) {
        fragment.booksAdapter.isUseEmpty = list.isEmpty()
        var books: List<Book>
        // The preference is read on every call. Any value other than 1 or 2 sorts by
        // durChapterTime.
        when (fragment.requireContext().getPrefInt("bookshelfSort")) {
            // 最新章节更新时间倒序
            1 -> books = list.sortedWith(LastUpdateComparator())
            // 书名顺序
            2 -> books = list.sortedWith(BookNameComparator())
            else -> books = list.sortedWith(DurChapterTimeComparator())
        }
        fragment.booksAdapter.setList(books.toMutableList())
    }

    class LastUpdateComparator: Comparator<Book> {

        /**
         * Arguments are reversed, so larger lastUpdateChapterDate values sort first.
         */
        override fun compare(o1: Book, o2: Book) = compareValues(o2.lastUpdateChapterDate, o1.lastUpdateChapterDate)

    }

    class BookNameComparator: Comparator<Book> {

        override fun compare(o1: Book, o2: Book) = compareValues(o1.bookName, o2.bookName)

    }

    class DurChapterTimeComparator: Comparator<Book> {

        /**
         * Also reversed: larger durChapterTime values come first, which is the default order.
         */
        override fun compare(o1: Book, o2: Book) = compareValues(o2.durChapterTime, o1.durChapterTime)

    }

}
