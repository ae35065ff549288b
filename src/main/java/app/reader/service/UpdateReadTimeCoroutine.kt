/*
 * Adds the time since readStartTime to the record's total, restarts the clock and saves the
 * record.
 */
package app.reader.service

import com.alreren.novel.App

internal suspend fun updateReadTimeCoroutine() {
    val record = ReadBook.readRecord
    record.readTime = record.readTime + System.currentTimeMillis() - ReadBook.readStartTime
    // Restarting the clock keeps the next call from counting the same span twice.
    ReadBook.readStartTime = System.currentTimeMillis()
    App.database.readRecordDao.insert(record)
}
