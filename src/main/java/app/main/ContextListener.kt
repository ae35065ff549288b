/*
 * Wraps one object, given to whichever constructor matches, and serves it as several listener
 * interfaces at once. Each callback casts the stored object to the one type it serves. Item
 * long-clicks show a bookmark action dialog, and item clicks open the reader for a shelf book.
 * OkHttp's factory returns the wrapped EventListener, and a forced update finishes the activity.
 */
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
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import dialog.AlertDialogBuilder
import intent.IntentUtils
import okhttp3.Call
import okhttp3.EventListener
import app.util.ObjectStash
import com.alreren.novel.utils.alert
import com.alreren.novel.utils.applyTint

/**
 * Callbacks whose behaviour depends on the object the listener was created for.
 */
class ContextListener : OnItemLongClickListener, OnItemClickListener, ForceUpdateListener, EventListener.Factory {
    /**
     * Set once by a constructor; a callback throws ClassCastException if the instance was built
     * from a different type.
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

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>,
                   view: View,
                   position: Int)
            : Boolean {
        val fragment = listener as BookmarkFragment

        // Requires bookmarks to hold a loaded list, since a null value throws here; position
        // indexes that list directly.
        val bookmark = fragment.bookmarks.value!![position]
        val book = fragment.viewModel().book

        // Without a book the long-click is still reported as consumed, but no dialog appears.
        if (book != null) {
            fragment.requireContext().alert(R.string.bookmark, null,
                    BookmarkFragment.ActionListener(book, bookmark, fragment, adapter)).show().applyTint()
        }
        return true
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        val fragment = listener as BookshelfFragment

        // Stored on the fragment first so the intent can carry both its bookId and the key
        // returned by ObjectStash.put for the same Book.
        fragment.selectBook = adapter.data[position] as Book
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
     * Every call receives the same wrapped EventListener instance.
     */
    override fun create(call: Call): EventListener = listener as EventListener

    override fun onShouldForceUpdate()
        = (listener as MainActivity).finish()
}
