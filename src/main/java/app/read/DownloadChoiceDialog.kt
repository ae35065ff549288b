/*
 * Builds the chapter-range download dialog and, on confirm, starts CacheBookService with the book
 * id and a 0-based start and end index taken from two text fields. The fields are prefilled from
 * the book, and the service receives the range only when the user presses OK.
 */
package app.read

import android.content.Intent
import com.alreren.novel.lib.theme.ThemeUtils
import com.alreren.novel.R
import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.databinding.DialogDownloadChoiceBinding
import com.alreren.novel.service.CacheBookService
import com.alreren.novel.ui.read.ReadBookBaseActivity
import dialog.DialogBuilder

/**
 * 下载选择对话框
 */
internal class DownloadChoiceDialog (private val activity: ReadBookBaseActivity, private val book: Book) : (DialogBuilder) -> Unit {
    override fun invoke(alert: DialogBuilder) {
        val alertBinding = DialogDownloadChoiceBinding.inflate(activity.layoutInflater)
        val context = alertBinding.root.context
        alertBinding.root.setBackgroundColor(ThemeUtils.getBackgroundColor(context))
        // The field shows 1-based chapter numbers, so the 0-based durChapterIndex 4 appears as 5,
        // and the end field starts at totalChapterNum.
        alertBinding.startChapterInput.setText((book.durChapterIndex + 1).toString())
        alertBinding.endChapterInput.setText(book.totalChapterNum.toString())
        customView(alert) { alertBinding.root }
        // A typed range 5 to 10 becomes start 4 and end 9. A blank or non-numeric end falls back
        // to totalChapterNum - 1.
        alert.addPositiveButton(R.string.ok) { _ ->
            val end = if (alertBinding.endChapterInput.text?.toString()?.toIntOrNull()!=null){
                (alertBinding.endChapterInput.text?.toString()?.toIntOrNull()!!).minus(1)
            }else book.totalChapterNum.minus(1)
            // A blank or non-numeric start gives -1, not a chapter index.
            val start = if (alertBinding.startChapterInput.text?.toString()?.toIntOrNull()!=null){
                (alertBinding.startChapterInput.text?.toString()?.toIntOrNull()!!).minus(1)
            }else -1
            // 启动缓存服务下载所选章节范围
            val intent = Intent(activity, CacheBookService::class.java)
            intent.action = "start"
            intent.putExtra("bookId", book.bookId)
            intent.putExtra("start", start)
            intent.putExtra("end", end)
            activity.startService(intent)
        }
        alert.addNegativeButton(R.string.cancel)
    }

}
