package app.main

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alreren.novel.R
import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.ui.MainActivity
import com.alreren.novel.ui.chapter.BookmarkFragment
import com.alreren.novel.ui.main.bookshelf.BookshelfFragment
import com.alreren.novel.ui.read.ReadBookActivity
import d0.c_2
import d0.e_2
import dialog.AlertDialogBuilder
import intent.IntentUtils
import okhttp3.Call
import okhttp3.EventListener
import app.util.ObjectStash
import utils.CompareUtils

/**
 * Callbacks whose behaviour depends on the object the listener was created for.
 */
class ContextListener : e_2, c_2, ForceUpdateListener, EventListener.Factory {
    /**
     * The constructor used fixes which callbacks work; any other callback fails its cast with
     * ClassCastException.
     */
    val listener: Any

    constructor(activity: MainActivity) {
        listener = activity
    }

    constructor(fragment: BookmarkFragment) {
        listener = fragment
    }

    constructor(fragment: BookshelfFragment) {
        listener = fragment
    }

    constructor(eventListener: EventListener) {
        listener = eventListener
    }

    override fun b(adapter: BaseQuickAdapter<*, *>,
                   view: View,
                   position: Int)
            : Boolean {
        // Only for the BookmarkFragment listener; bookmarks.value must be set and position within
        // it.
        val fragment = listener as BookmarkFragment

        val bookmark = fragment.bookmarks.value!![position]
        val book = fragment.viewModel().book

        // Without a book no dialog opens, yet the long click is still consumed.
        if (book != null) {
            val dialog = (CompareUtils.newDialogBuilder(fragment.requireContext(),
                    R.string.bookmark,
                    null,
                    BookmarkFragment.ActionListener(book, bookmark, fragment, adapter),
                    2) as AlertDialogBuilder).build() as AlertDialog
            CompareUtils.configureDialog(dialog)
            CompareUtils.showDialog(dialog)
        }
        return true
    }

    override fun a(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        val fragment = listener as BookshelfFragment

        // selectBook is set even if the fragment has no activity and nothing starts.
        fragment.selectBook = adapter.a_4[position] as Book
        fragment.activity?.let { activity ->
            activity.startActivity(IntentUtils.createIntent(
                    activity,
                    (ReadBookActivity::class.java),
                    arrayOf(Pair("bookId", fragment.selectBook.bookId), Pair("key", ObjectStash.put(
                            fragment.selectBook
                    )))))
        }
    }

    /**
     * Only for the EventListener listener; every call is created from that one listener.
     */
    override fun create(call: Call): EventListener = EventListener.a(listener as EventListener, call)

    /**
     * Only for the MainActivity listener; a forced update finishes the activity.
     */
    override fun onShouldForceUpdate()
        = (listener as MainActivity).finish()
}
