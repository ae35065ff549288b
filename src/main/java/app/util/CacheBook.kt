/*
 * Maps a book and chapter to files under the cache directory and reads the unpacked chapter text.
 * The zip and text names share one pattern: the index zero-padded to five digits, a dash, then
 * url. For example, index 12 with url 345 gives 00012-345.zip and 00012-345.txt. isCached needs a
 * non-empty file, while getContent returns any existing file's text, even an empty one, and null
 * when the file is absent.
 */
package app.util

import com.alreren.novel.App
import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.data.db.entity.BookChapter
import util.FileUtils
import java.io.File

/**
 * 章节缓存：<cacheDir>/book_cache/<book.folderName>/ 下存放下载的章节压缩包与解压出的章节文本
 */
object CacheBook {

    /**
     * 应用私有目录，无外部存储时用内部存储
     */
    val cacheDir: File
        get() = App.instance.getExternalFilesDir(null) ?: App.instance.filesDir

    fun chapterZipName(chapter: BookChapter) = "%05d-%d.zip".format(chapter.index, chapter.url)

    fun chapterFileName(chapter: BookChapter) = "%05d-%d.txt".format(chapter.index, chapter.url)

    private fun chapterFile(book: Book, chapter: BookChapter) =
        File(FileUtils.joinPaths(cacheDir, "book_cache", book.folderName, chapterFileName(chapter)))

    /**
     * 已解压出非空的章节文本才算已缓存
     */
    fun isCached(book: Book, chapter: BookChapter): Boolean {
        val file = chapterFile(book, chapter)
        return file.exists() && file.length() > 0
    }

    fun getContent(book: Book, chapter: BookChapter): String? {
        val file = chapterFile(book, chapter)
        return if (file.exists()) file.readText() else null
    }
}
