/*
 * Converts fetched chapters into BookChapter rows, inserts them and updates the book's chapter
 * count and last update date. An empty list stores nothing and shows a no-network message instead.
 */
package app.main

import com.alreren.novel.App
import com.alreren.novel.R
import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.data.db.entity.BookChapter
import com.alreren.novel.data.model.Chapter
import com.alreren.novel.ui.MainViewModel
import app.reader.service.ReadBook

fun dealDataCoroutine(mainViewModel: MainViewModel, chapterList: List<Chapter>, book: Book) {
    mainViewModel.run {
        val bookChapters = arrayListOf<BookChapter>().apply{
            chapterList.forEach {
                with(it){
                    // Chapter numbers are stored zero-based, so chapter no 1 becomes index 0.
                    add(BookChapter(id, bookId, no - 1, title, createTime, "", 0L, fileUrl))
                }
            }
        }
        if (bookChapters.isNotEmpty()) {
            val chapterDao = App.database.chapterDao
            chapterDao.insert(*(bookChapters.toTypedArray()))
            book.totalChapterNum = bookChapters.count()
            // Taken from the last element, so the order of chapterList decides which chapter's
            // date counts as the latest.
            book.lastUpdateChapterDate =
                    bookChapters[bookChapters.count() - 1].updateDate
            App.database.bookDao.update(book)
            // Returning here keeps the empty-list message for the case where nothing was stored.
            return
        }
    
        ReadBook.showMessage(context.getString(R.string.non_net_list_simple))
    }
    
}
