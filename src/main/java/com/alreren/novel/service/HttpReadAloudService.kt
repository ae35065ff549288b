package com.alreren.novel.service

import android.media.MediaPlayer
import android.net.Uri
import app.tasks.ViewCallbackTask
import utils.SpUtils

/**
 * 在线语音朗读：每段文字交给 "ttsUrl" 设置的语音地址（{{text}} 处填入文字），播放返回的音频
 */
class HttpReadAloudService : BaseReadAloudService() {
    private val mediaPlayer = MediaPlayer()

    override fun onCreate() {
        super.onCreate()
        mediaPlayer.setOnCompletionListener { handler.post(ViewCallbackTask(this)) }
        mediaPlayer.setOnPreparedListener { it.start() }
    }

    override fun playParagraph() {
        val url = SpUtils.getString(this, "ttsUrl") ?: return stopSelf()
        if (paragraphIndex !in paragraphs.indices) return
        mediaPlayer.reset()
        mediaPlayer.setDataSource(url.replace("{{text}}", Uri.encode(paragraphs[paragraphIndex])))
        mediaPlayer.prepareAsync()
    }

    override fun pauseReadAloud() {
        mediaPlayer.pause()
    }

    override fun upSpeechRate() {
        playParagraph()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
    }
}
