/*
 * Shows a dialog titled with the book and chapter name that holds one text field. On OK, it runs
 * EditChapterTitleTask on AsyncTask's executor with the typed text.
 */
package app.read

import android.os.AsyncTask
import android.widget.EditText
import com.alreren.novel.R
import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.data.read.TextChapter
import com.alreren.novel.ui.read.ReadBookBaseActivity
import dialog.DialogBuilder

/**
 * 针对当前章节输入文本并在后台提交的对话框
 */
internal class EditChapterTitleDialog (private val book: Book, private val textChapter: TextChapter, private val activity: ReadBookBaseActivity) : (DialogBuilder) -> Unit {
    override fun invoke(alert: DialogBuilder) {
        alert.setMessage(book.bookName + " • " + textChapter.title)
        // This is set only if the inflated layout contains bas_name_edit. Otherwise it stays null
        // and OK does nothing.
        var editText: EditText? = null
        customView(alert) {
            activity.layoutInflater.inflate(R.layout.dialog_edit_text, null).apply {
                findViewById<EditText>(R.id.bas_name_edit)?.let { edit ->
                    edit.setHint(R.string.chapter_name_hint)
                    editText = edit
                }
            }
        }
        alert.addPositiveButton(R.string.ok) { _ ->
            editText?.text?.toString()?.let {
                // The task runs off the main thread, and the dialog does not wait for it.
                AsyncTask.execute(EditChapterTitleTask(book,textChapter, it))
            }
        }
        alert.addNegativeButton(R.string.cancel)
    }

}
