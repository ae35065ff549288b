/*
 * Holds the reading state of one open book for the whole app, on a main-thread coroutine scope.
 * loadContent reads chapter text from CacheBook on the IO dispatcher, or falls back to a download.
 * contentLoadFinish then puts the text in the previous, current or next slot on the main thread
 * and asks callBack to redraw. Page moves shift those slots and call saveRead. resetData must run
 * first for each book: loads return at once while book is null, and they rely on the chapterSize
 * and loadingIndexes it sets.
 */
package app.reader.service

import app.network.repository.DownloadChapterZipContinuation
import app.util.CacheBook
import com.alreren.novel.App
import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.data.db.entity.BookChapter
import com.alreren.novel.data.db.entity.ReadRecord
import com.alreren.novel.data.read.TextChapter
import com.alreren.novel.ui.read.ReadBookActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArraySet

/**
 * 正在阅读的书：当前章节、前后章节与阅读进度
 */
object ReadBook : CoroutineScope by MainScope() {
    var book: Book? = null
    var inBookshelf = true
    var chapterSize = 0
    var durChapterIndex = 0
    var durPageIndex = 0
    var prevTextChapter: TextChapter? = null
    var curTextChapter: TextChapter? = null
    var nextTextChapter: TextChapter? = null
    // Shown in place of the text while the current chapter is missing.
    var msg: String? = null
    var callBack: ReadBookActivity? = null
    var readRecord = ReadRecord()
    var readStartTime = System.currentTimeMillis()
    /**
     * Chapter indexes with a load under way. add returning false blocks a second load of the same
     * index until removeDownloadIndex frees it. It is changed both from IO coroutines and from
     * callers.
     */
    private val loadingIndexes = CopyOnWriteArraySet<Int>()

    fun resetData(book: Book) {
        this.book = book
        readRecord = App.database.readRecordDao.getReadRecord(book.bookId) ?: ReadRecord(book.bookId, book.bookName)
        readStartTime = System.currentTimeMillis()
        chapterSize = App.database.chapterDao.getChapterList(book.bookId).size
        // The chapters may have been stored after the book was handed over: their count is the book's.
        if (chapterSize > 0) book.totalChapterNum = chapterSize
        durChapterIndex = book.durChapterIndex
        durPageIndex = book.durChapterPos
        prevTextChapter = null
        curTextChapter = null
        nextTextChapter = null
        // Cleared so that indexes left from the previous book do not block loads of the same
        // numbers.
        loadingIndexes.clear()
        showMessage(null)
    }

    // Keeps the shelf's copy of the book up to date with the reader's.
    fun loadBookshelf() {
        book?.let { App.database.bookDao.insert(it) }
    }

    fun showMessage(msg: String?) {
        this.msg = msg
        // The redraw is launched on the main scope, so callers on IO threads can set a message
        // too.
        launch { callBack?.upContent() }
    }

    fun refreshBook(resetPageOffset: Boolean) = loadContent(resetPageOffset)

    fun loadContent(resetPageOffset: Boolean) = loadContent(durChapterIndex, true, resetPageOffset)

    /**
     * Shows the chapter from the cache, or downloads it first; with loadNeighbours the chapters
     * before and after it are fetched ahead.
     */
    fun loadContent(index: Int, loadNeighbours: Boolean, resetPageOffset: Boolean) {
        val book = book ?: return
        // For example, index 5 first asks for 6 and 4, each without neighbours. These requests go
        // out even when 5 is already loading.
        if (loadNeighbours) {
            loadContent(index + 1, false, false)
            loadContent(index - 1, false, false)
        }
        // This check also bounds the neighbour calls: -1 or chapterSize returns here, as does an
        // index that is already loading.
        if (index !in 0 until chapterSize || !loadingIndexes.add(index)) return
        launch(Dispatchers.IO) {
            val chapter = App.database.chapterDao.getChapter(book.bookId, index)
            val content = chapter?.let { CacheBook.getContent(book, it) }
            if (chapter != null && content != null) {
                removeDownloadIndex(index)
                contentLoadFinish(book, chapter, content, resetPageOffset = resetPageOffset)
            } else {
                try {
                    readBookDownloadCoroutine(book, index)
                } catch (e: Exception) {
                    readBookErrorCoroutine(index, e)
                }
            }
        }
    }

    fun removeDownloadIndex(index: Int) {
        loadingIndexes.remove(index)
    }

    fun loadChapter(chapter: BookChapter, resetPageOffset: Boolean) {
        val book = book ?: return
        // Marks the chapter as downloading for this book, creating the book's set on first use.
        CacheBookState.downloadingChapters.getOrPut(book.bookId) { CopyOnWriteArraySet() }.add(chapter.chapterIndex)
        launch(Dispatchers.IO) {
            try {
                val body = DownloadChapterZipContinuation(CacheBookState.bookRepository, chapter.fileUrl).invoke()
                downloadChapterCoroutine(book, chapter, resetPageOffset, body)
            } catch (e: Exception) {
                downloadErrorCoroutine(book, chapter, resetPageOffset, e)
            } finally {
                // Runs after success and after failure alike.
                downloadFinishCoroutine(book, chapter)
            }
        }
    }

    fun contentLoadFinish(book: Book, chapter: BookChapter, content: String, resetPageOffset: Boolean) {
        launch {
            // Text that arrives for a book closed in the meantime is dropped.
            if (book.bookId != this@ReadBook.book?.bookId) return@launch
            val textChapter = TextChapter(chapter.index, chapter.title, content)
            // The slot is chosen against durChapterIndex as it stands when this main-thread block
            // runs. With 5, index 4 goes to prev and 6 to next, while 8 is dropped without a
            // redraw.
            when (chapter.index) {
                durChapterIndex -> {
                    curTextChapter = textChapter
                    // Starts the chapter at its first page instead of the saved one.
                    if (resetPageOffset) durPageIndex = 0
                }
                durChapterIndex - 1 -> prevTextChapter = textChapter
                durChapterIndex + 1 -> nextTextChapter = textChapter
                else -> return@launch
            }
            callBack?.upContent()
        }
    }

    /**
     * The slots are cleared before the redraw, so old text is not shown while the new chapter and
     * its neighbours load at the saved page.
     */
    fun openChapter(index: Int, pageIndex: Int) {
        durChapterIndex = index
        durPageIndex = pageIndex
        prevTextChapter = null
        curTextChapter = null
        nextTextChapter = null
        saveRead()
        callBack?.upContent()
        loadContent(false)
    }

    fun moveToNextPage(): Boolean {
        val cur = curTextChapter ?: return false
        // With 10 chapters and a lastIndex of 3, page 3 of chapter 4 moves to chapter 5, page 0,
        // while page 3 of chapter 9 returns false.
        if (durPageIndex < cur.lastIndex) {
            durPageIndex++
        } else if (durChapterIndex < chapterSize - 1) {
            durChapterIndex++
            durPageIndex = 0
            prevTextChapter = cur
            // nextTextChapter may still be null; loadContent below fetches whichever slots are
            // missing.
            curTextChapter = nextTextChapter
            nextTextChapter = null
            loadContent(false)
        } else return false
        saveRead()
        callBack?.upContent()
        return true
    }

    fun moveToPrevPage(): Boolean {
        // Works even when the current chapter's text has not arrived, unlike moveToNextPage.
        if (durPageIndex > 0) {
            durPageIndex--
        } else if (durChapterIndex > 0) {
            durChapterIndex--
            nextTextChapter = curTextChapter
            curTextChapter = prevTextChapter
            prevTextChapter = null
            // Lands on the previous chapter's last page, or on page 0 if that chapter's text had
            // not arrived.
            durPageIndex = curTextChapter?.lastIndex ?: 0
            loadContent(false)
        } else return false
        saveRead()
        callBack?.upContent()
        return true
    }

    /**
     * Stores the position on the book and adds the time read since the last save to its record.
     */
    fun saveRead() {
        val book = book ?: return
        // The fields are written at once on the caller's thread; only the database write and the
        // read-time update go to IO.
        book.durChapterIndex = durChapterIndex
        book.durChapterPos = durPageIndex
        book.durChapterTime = System.currentTimeMillis()
        curTextChapter?.let { book.durChapterTitle = it.title }
        launch(Dispatchers.IO) {
            App.database.bookDao.update(book)
            updateReadTimeCoroutine()
        }
    }
}
