/*
 * Deletes the cached file for the current chapter of a non-local book, then reloads that chapter's
 * content.
 */
package app.read

import app.reader.service.ReadBook
import app.util.CacheBook
import util.FileUtils
import com.alreren.novel.App
import com.alreren.novel.data.db.entity.Book

/**
 * 刷新章节内容
 */
suspend fun refreshContentCoroutine(book: Book) {
 // Nothing happens if no stored chapter exists at the current index.
 App.database.chapterDao.getChapter(book.bookId, ReadBook.durChapterIndex)?.let { chapter ->
  // 删除缓存
  if (!book.isLocalBook) {
   CacheBook.run {
    // The cached file path is cacheDir/book_cache/folderName/chapter file name.
    FileUtils.getFile(cacheDir, "book_cache", book.folderName, chapterFileName(chapter)).delete()
   }
  }
  ReadBook.loadContent(ReadBook.durChapterIndex,true,false)
 }
}
