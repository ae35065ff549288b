/*
 * Runnable that renames a stored chapter, found by book id and position, and copies the title to
 * the book when it is the current chapter. It then reloads the chapter through ReadBook, without
 * neighbours or a page reset. If no chapter is found, it returns and changes nothing.
 */
package app.read

import app.reader.service.ReadBook
import com.alreren.novel.App
import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.data.read.TextChapter

/**
 * 保存章节的新名称
 */
internal class EditChapterTitleTask(private val book: Book, private val textChapter: TextChapter, private val title: String) : Runnable {
    override fun run() {
        val chapter = App.database.chapterDao.getChapter(book.bookId, textChapter.position) ?: return
        chapter.title = title
        App.database.chapterDao.insert(chapter)
        if (book.durChapterIndex == chapter.index) {
            book.durChapterTitle = title
            App.database.bookDao.update(book)
        }
        // Shows the chapter again under its new name.
        ReadBook.loadContent(chapter.index, false, false)
    }
}
