/*
 * Stores a downloaded chapter archive in the book's cache folder and unpacks its entries into the
 * chapter file. It then reads the chapter content back from the cache. If that book is the one
 * open in ReadBook, the content goes to contentLoadFinish, with a placeholder string when the
 * content is blank.
 */
package app.reader.service

import app.util.CacheBook
import com.alreren.novel.App
import com.alreren.novel.R
import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.data.db.entity.BookChapter
import okhttp3.ResponseBody
import util.FileUtils
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipFile

internal suspend fun downloadChapterCoroutine(
    book: Book,
    bookChapter: BookChapter,
    resetPageOffset: Boolean,
    body: ResponseBody
) {
    // Reads the whole response body into memory before anything is written to disk.
    val inputByte: ByteArray = body.bytes()
    //写入压缩文件
    val tmpFile = FileUtils.getFile(
        CacheBook.cacheDir,
        "book_cache",
        book.folderName,
        CacheBook.chapterZipName(bookChapter)
    )
    tmpFile.writeBytes(inputByte)
    //写入章节文件夹
    val chapterFile = FileUtils.getFile(
        CacheBook.cacheDir,
        "book_cache",
        book.folderName,
        CacheBook.chapterFileName(bookChapter)
    )
    // 压缩文件路径
    val zipFilePath = FileUtils.joinPaths(
        CacheBook.cacheDir,
        "book_cache",
        book.folderName,
        CacheBook.chapterZipName(bookChapter)
    )
    // 解压缓冲区
    val buffer = ByteArray(1024)
    // 读取压缩文件
    var zipFile: ZipFile? = null
    // 读取流
    var inputStream: InputStream? = null
    // 写入流
    var fos: FileOutputStream? = null
    try {
        zipFile = ZipFile(zipFilePath)
        // 获取压缩文件中的所有条目
        val entries = zipFile.entries()

        // 遍历压缩文件中的所有条目
        while (entries.hasMoreElements()) {
            // 得到当前条目
            val entry = entries.nextElement()
            inputStream = zipFile.getInputStream(entry) // 读取压缩文件
            // Each entry opens a new stream on the same chapter file, which truncates it. With
            // several entries, only the last one's bytes remain.
            fos = FileOutputStream(chapterFile) //将当前解压文件拷贝到应用的固定路径下
            var len: Int
            while (inputStream.read(buffer).also { len = it } > 0) {
                fos.write(buffer, 0, len)
            }
            inputStream.close() // 关闭输入流
            fos.close() // 关闭输出流
        }
    } finally {
        // If reading throws, whatever is still open gets closed here. After a normal run, the last
        // entry's streams are closed a second time.
        inputStream?.close()
        fos?.close()
        zipFile?.close()
    }
    // A null result from the cache is treated the same as empty content.
    var content = CacheBook.getContent(book, bookChapter) ?: ""
    //章节结束
    if (ReadBook.book?.bookId == book.bookId) {
        if (content.isBlank()) {
            content = App.instance.getString(R.string.content_empty)
        }
        ReadBook.contentLoadFinish(book, bookChapter, content, resetPageOffset = resetPageOffset)
    }
}
