/*
 * Builds paths beneath a root directory and creates or recursively deletes files there; getFile
 * joins segments and passes the result to createFile, and both file-changing methods lock on this
 * object.
 */
package util

import java.io.File
import java.io.IOException

object FileUtils {

    fun getFile(root: File, vararg subDirFiles: String): File {
        return createFile(joinPaths(root, *subDirFiles))
    }

    fun joinPaths(root: File, vararg subDirFiles: String): String {
        val stringBuilder = StringBuilder(root.absolutePath)
        for (subDirFile in subDirFiles) {
            // Empty segments are skipped, so joining "a", "", "b" gives root/a/b with no doubled
            // separator.
            if (subDirFile.isNotEmpty()) {
                stringBuilder.append(File.separator).append(subDirFile)
            }
        }
        return stringBuilder.toString()
    }

    @Synchronized
    fun createFile(filePath: String): File {
        val file = File(filePath)
        try {
            if (!file.exists()) {
                file.parent?.let {
                    val baseDir = File(it)
                    if (!baseDir.exists()) {
                        baseDir.mkdirs()
                    }
                }
                file.createNewFile()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }

    @Synchronized
    fun deleteFile(filePath: String) {
        val file = File(filePath)
        if (!file.exists()) {
            return
        }
        if (file.isDirectory) {
            // Children go first because a non-empty directory cannot be deleted; a null listing
            // skips this step.
            file.listFiles()?.forEach {
                deleteFile(it.path)
            }
        }
        file.delete()
    }
}
