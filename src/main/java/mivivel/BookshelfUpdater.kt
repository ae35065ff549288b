/*
 * Takes the bookshelf book list, sorts it according to the saved "bookshelfSort" preference and
 * hands a mutable copy to the activity's adapter.
 */
package mivivel

import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.ui.main.bookshelf.arrange.MiviVelActivity
import prefs.getPrefInt

class BookshelfUpdater(private val activity: MiviVelActivity) : (List<Book>) -> Unit {

    override fun invoke(list: List<Book>) {
        // The adapter's empty view is used only when the list has no books.
        activity.adapter.isUseEmpty = list.isEmpty()

        // A value of 1 sorts newest update first, 2 sorts by name, and any other value sorts by
        // most recent reading time.
        val sBooks = when (activity.getPrefInt("bookshelfSort")) {
            1 -> list.sortedWith(LastUpdateComparator())
            2 -> list.sortedWith(BookNameComparator())
            else -> list.sortedWith(DurChapterTimeComparator())
        }

        activity.adapter.setList(sBooks.toMutableList())
    }
}
