/*
 * Base service that reads the current chapter aloud paragraph by paragraph, driven by intent
 * actions. play splits the chapter into paragraphs and starts at the first. pause and resume hand
 * off to the subclass, whose playParagraph, pauseReadAloud and upSpeechRate do the speaking using
 * the shared paragraphs, paragraphIndex and charOffset.
 */
package com.alreren.novel.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import app.reader.service.ReadBook

/**
 * 朗读：把当前章节分段，逐段朗读
 */
abstract class BaseReadAloudService : Service() {
    @JvmField val paragraphs = ArrayList<String>()
    @JvmField var paragraphIndex = 0
    // Characters of the chapter read so far.
    @JvmField var charOffset = 0
    val handler = Handler(Looper.getMainLooper())

    companion object {
        var isRun = false
        // Set while the reading is paused, so the media key knows to resume it.
        var pause = false
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        isRun = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // resume calls playParagraph without rebuilding the list, so it continues at
        // paragraphIndex. A null intent or an unknown action does nothing.
        when (intent?.action) {
            "play" -> newReadAloud().also { pause = false }
            "pause" -> pauseReadAloud().also { pause = true }
            "resume" -> playParagraph().also { pause = false }
            "upTtsSpeechRate" -> upSpeechRate()
            "stop" -> stopSelf()
        }
        return START_NOT_STICKY
    }

    private fun newReadAloud() {
        val chapter = ReadBook.curTextChapter ?: return stopSelf()
        paragraphs.clear()
        // Pages are joined with no separator, then split on newlines with blank lines dropped.
        // Pages "Ab\nC" and "D\n\nE" give "Ab", "CD" and "E".
        chapter.pages.joinToString("").split("\n").filterTo(paragraphs) { it.isNotBlank() }
        paragraphIndex = 0
        charOffset = 0
        playParagraph()
    }

    // A scheduled stop that has come due ends the reading.
    fun handleScheduledTask() = stopSelf()

    abstract fun playParagraph()

    abstract fun pauseReadAloud()

    abstract fun upSpeechRate()

    fun onSpeakFinished() = stopSelf()

    override fun onDestroy() {
        super.onDestroy()
        isRun = false
        // Passing null removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
    }
}
