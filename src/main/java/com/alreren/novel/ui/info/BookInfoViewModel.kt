/*
 * Loads one book's details by id from the repository and publishes them through LiveData for the
 * info screen, keeping the reading progress of any copy already in the local database. loadBook
 * reads the local row synchronously and caches its progress fields in this view model. It then
 * fetches the remote info in a coroutine, builds a Book from it with that cached progress applied,
 * and writes it back only if a local row existed. saveBook works on whatever bookLiveData holds,
 * so it does nothing until loadBook has posted a book. loadRelatedBooks is independent and fills
 * the related list from the same category.
 */
package com.alreren.novel.ui.info

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.alreren.novel.App
import com.alreren.novel.base.BaseViewModel
import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.data.model.BookListResp
import app.reader.service.ReadBook
import app.network.repository.BookRepository

class BookInfoViewModel(application: Application) :BaseViewModel(application) {
    private val repository by lazy {
        BookRepository()
    }
    /**
     * Set to true only by loadBook when the local lookup finds a row, and nothing here sets it
     * back to false.
     */
    var hasLocalBook = false
    /**
     * These keep their 0 or empty defaults when no local copy exists, so a fetched book then
     * starts at chapter index 0, position 0.
     */
    private var durChapterTime = 0L
    private var durChapterIndex = 0
    private var durChapterPos = 0
    private var totalChapterNum = 0
    private var durChapterTitle = ""

    var bookInfoLiveData = MutableLiveData<BookListResp>()
    val bookLiveData = MutableLiveData<Book>()
    var relatedBooksLiveData = MutableLiveData<List<BookListResp>>()
    var loadStateLiveData = MutableLiveData<Int>()

    fun loadBook(intent: Intent) {
        // A missing extra yields 0, which is still looked up locally as "0" and fetched remotely.
        val bookId = intent.getLongExtra("bookId", 0)
        App.database.bookDao.getBook(bookId.toString())?.let {
            hasLocalBook = true
            durChapterTime = it.durChapterTime
            durChapterIndex = it.durChapterIndex
            durChapterPos = it.durChapterPos
            totalChapterNum = it.totalChapterNum
            durChapterTitle = it.durChapterTitle
        }
        launch(
            {
                // State 2 is posted before the request and 3 after the book is published; the
                // second block passed to launch posts 4.
                loadStateLiveData.postValue(2)
                val bookInfoResp = repository.getBookInfo(bookId)
                bookInfoLiveData.postValue(bookInfoResp)
                val book = Book(
                    bookInfoResp.author,
                    bookInfoResp.id,
                    bookInfoResp.title,
                    "01",
                    bookInfoResp.bookCategoryName,
                    bookInfoResp.bookCategoryName,
                    "轻小说",
                    bookInfoResp.coverImgUrl,
                    bookInfoResp.intro,
                    bookInfoResp.keyWord,
                    bookInfoResp.maxBookPartGmtCreate,
                    0,
                    bookInfoResp.numOfChars,
                    bookTypeId = bookInfoResp.bookTypeId
                )

                // Copying the cached progress onto the freshly built Book keeps remote data from
                // resetting the reader's position.
                book.apply {
                    // 沿用本地书籍的阅读进度
                    durChapterTime = this@BookInfoViewModel.durChapterTime
                    durChapterIndex = this@BookInfoViewModel.durChapterIndex
                    durChapterPos = this@BookInfoViewModel.durChapterPos
                    durChapterTitle = this@BookInfoViewModel.durChapterTitle
                    totalChapterNum = this@BookInfoViewModel.totalChapterNum
                }
                bookLiveData.postValue(book)
                // 本地已有的书籍同步更新
                if (hasLocalBook) {
                    // Only an existing row is updated, so viewing a book does not put it on the
                    // shelf; saveBook's insert does that.
                    App.database.bookDao.update(book)
                }
                loadStateLiveData.postValue(3)
            },
            {
                loadStateLiveData.postValue(4)
            }
        )
    }

    /**
     * 同分类的其他书籍作为相关书籍
     */
    fun loadRelatedBooks(book: BookListResp) {
        launch({
            // Passes 1 and 9 to getBookList and filters out the current book by id, so it never
            // appears among its own related books.
            relatedBooksLiveData.value = repository.getBookList(book.bookCategoryId, 1, 9).filter { it.id != book.id }
        }, isShowLoading = false)
    }

    fun saveBook(success: (() -> Unit)?) {
        execute(
            block = {
                bookLiveData.value?.let { book ->
                    App.database.bookDao.getBook(book.bookId.toString())?.let {
                        // The row is read again at save time, so position and title changed while
                        // reading after loadBook are not overwritten; chapter index still comes
                        // from the loadBook snapshot.
                        book.durChapterPos = it.durChapterPos
                        book.durChapterTitle = it.durChapterTitle

                    }
                    App.database.bookDao.insert(book)
                    // The open reader book is matched by name and author rather than id, and is
                    // replaced so that both refer to the saved instance.
                    if (ReadBook.book?.bookName == book.bookName
                        && ReadBook.book?.authorPenname == book.authorPenname
                    ) {
                        ReadBook.book = book
                    }
                }
            }
        ).onSuccess { success?.invoke() }
    }
}
