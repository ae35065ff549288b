package app.reader.service

import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.data.db.entity.BookChapter

internal suspend fun downloadErrorCoroutine(
    book: Book,
    bookChapter: BookChapter,
    resetPageOffset: Boolean,
    e: Throwable
) {
    if (ReadBook.book?.bookId == book.bookId) {
        // The error message is shown as chapter content; a throwable without a message shows its
        // class name.
        ReadBook.contentLoadFinish(book, bookChapter, e.message ?: e.toString(), resetPageOffset = resetPageOffset)
    }
}
