/*
 * Sends pause, resume, stop and speech-rate commands to the read-aloud service by starting it with
 * an intent whose action names the command. The service class is fixed once, when the object is
 * first used.
 */
package app.reader.service

import android.content.Context
import android.content.Intent
import com.alreren.novel.App
import com.alreren.novel.service.BaseReadAloudService
import com.alreren.novel.service.TTSReadAloudService
import utils.SpUtils

object ReadAloudController {
    var serviceClass: Class<*>

    init {
        // The when has only an else branch, so any stored speakEngine value, including the default
        // 0, selects TTSReadAloudService.
        serviceClass = when (SpUtils.getLong(App.instance, "speakEngine", 0L)) {
            else -> TTSReadAloudService::class.java
        }
    }

    fun pause(context: Context) {
        // Checking isRun first keeps startService from launching a service that is not running
        // just to deliver a command.
        if (BaseReadAloudService.isRun) {
            val intent = Intent(context, serviceClass)
            intent.action = "pause"
            context.startService(intent)
        }
    }

    fun resume(context: Context) {
        if (BaseReadAloudService.isRun) {
            val intent = Intent(context, serviceClass)
            intent.action = "resume"
            context.startService(intent)
        }
    }


    fun stop(context: Context) {
        if (BaseReadAloudService.isRun) {
            val intent = Intent(context, serviceClass)
            intent.action = "stop"
            context.startService(intent)
        }
    }

    fun upSpeechRate(context: Context) {
        if (BaseReadAloudService.isRun) {
            val intent = Intent(context, serviceClass)
            intent.action = "upTtsSpeechRate"
            context.startService(intent)
        }
    }

}
