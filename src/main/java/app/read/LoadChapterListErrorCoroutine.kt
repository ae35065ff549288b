/*
 * Shows the table-of-contents load error and ignores the exception's details.
 */
package app.read

import app.reader.service.ReadBook
import com.alreren.novel.R
import com.alreren.novel.ui.read.ReadBookViewModel

/**
 * 获取目录失败
 */
suspend fun ReadBookViewModel.loadChapterListErrorCoroutine(e: Exception) {
 ReadBook.showMessage(context.getString(R.string.error_load_toc))
}
