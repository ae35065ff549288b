/*
 * Handles headset media-button broadcasts and acts only on the key-down event. If the read-aloud
 * service is not running, ReadAloudContinuation is started with the application context in a new
 * main scope. Otherwise a paused service is resumed and a playing one is paused. The application
 * context is used because it outlives this receiver call.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import app.reader.service.ReadAloudController
import com.alreren.novel.service.BaseReadAloudService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** 耳机按键: pauses or resumes the reading aloud, or opens the last read book aloud. */
class MediaButtonReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The key sends a down and an up event; only the press counts.
        val event = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
        if (event?.action != KeyEvent.ACTION_DOWN) return
        val appContext = context.applicationContext
        when {
            !BaseReadAloudService.isRun -> MainScope().launch { ReadAloudContinuation(appContext).invoke(this) }
            BaseReadAloudService.pause -> ReadAloudController.resume(appContext)
            else -> ReadAloudController.pause(appContext)
        }
    }
}
