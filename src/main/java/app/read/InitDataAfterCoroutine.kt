/*
 * Reloads the bookshelf only when the opened book is marked as on the bookshelf.
 */
package app.read

import app.reader.service.ReadBook

suspend fun initDataAfterCoroutine() {
 if (ReadBook.inBookshelf) {
  ReadBook.loadBookshelf()
 }
}
