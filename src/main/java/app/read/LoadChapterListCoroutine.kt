/*
 * Fetches the book's directory, maps each entry to a BookChapter, and then either saves the list
 * and refreshes the reader or passes it to the caller's callback. An empty list only shows the
 * load-error message.
 */
package app.read

import com.alreren.novel.App
import com.alreren.novel.R
import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.data.db.entity.BookChapter
import com.alreren.novel.ui.read.ReadBookViewModel
import app.reader.service.ReadBook

/**
 * 加载目录列表
 */
suspend fun ReadBookViewModel.loadChapterListCoroutine(book: Book, changeDruChapterIndex: ((List<BookChapter>) -> Unit)?) {
 // This requests page 1 with up to 10000 entries. The !! throws if the response carries no data.
 bookRepository.value.getDirectory(book.bookId, 1, 10000).data!!.run {
  // Chapter numbers are 1-based, so no 1 becomes index 0.
  map{ chapter->
    BookChapter(url = chapter.id,  bookId= chapter.bookId,  index = chapter.no-1, title = chapter.title, createTime = chapter.createTime, baseUrl = "", variable=0L, fileUrl = chapter.fileUrl)
  }
 }.let { chapterList ->
  if (chapterList.isNotEmpty()) {
   // Without a callback, the chapters and the book's new total are stored, and ReadBook is
   // refreshed to match.
   if (changeDruChapterIndex == null) {
    App.database.chapterDao.insert(*chapterList.toTypedArray())
    book.totalChapterNum = chapterList.size
    App.database.bookDao.update(book)
    ReadBook.chapterSize = chapterList.size
    ReadBook.showMessage(null)
    ReadBook.refreshBook(true)
   } else {
    changeDruChapterIndex(chapterList)
   }
  } else {
   ReadBook.showMessage(context.getString(R.string.error_load_toc))
  }
 }
}
