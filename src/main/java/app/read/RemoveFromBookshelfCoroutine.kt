/*
 * Deletes the open book and returns delete's result, or null when no book is open.
 */
package app.read

import app.reader.service.ReadBook

/**
 * 从书架移除当前
 */
suspend fun removeFromBookshelfCoroutine(): Int? {
 return ReadBook.book?.delete()
}
