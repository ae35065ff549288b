/*
 * Picks the book to show from three sources in order. First is a Book stashed under the intent's
 * key, then the book whose id is in the intent, then the last-read book.
 */
package app.read

import android.content.Intent
import app.reader.service.ReadBook
import app.util.ObjectStash
import com.alreren.novel.App
import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.ui.read.ReadBookViewModel

/**
 * 初始化书籍
 */
suspend fun ReadBookViewModel.initDataCoroutine(intent: Intent) {
 // A missing extra counts as being on the bookshelf.
 ReadBook.inBookshelf = intent.getBooleanExtra("inBookshelf", true)
 (ObjectStash.take(intent.getStringExtra("key")) as Book?).let { book ->
   when(book){
    is Book -> showBook(book)
    else -> {
      // A missing bookId becomes 0, which is turned into the string key "0" for the lookup.
      intent.getLongExtra("bookId", 0L).toString().let {
        App.database.bookDao.getBook(it)?.let { book ->
          showBook(book)
          // This return skips the last-read fallback once a stored book is found.
          return@initDataCoroutine
        }
      }
      showBook(App.database.bookDao.lastReadBook())
    }
  }
 }
}
