/*
 * Stores the chosen list position as the page animation and then calls success.
 */
package app.read

import android.content.DialogInterface
import com.alreren.novel.help.ReadBookConfig

/**
 * 对话框选项点击后执行回调
 */
internal class PageAnimSelectedAction (private val success: () -> Unit) : (DialogInterface, Int) -> Unit {
    override fun invoke(di: DialogInterface, i: Int) {
        // The clicked item's position is saved directly, so list order must match the animation
        // codes.
        ReadBookConfig.pageAnim = i
        // Both branches run the same callback, so every choice leads to success().
        when (ReadBookConfig.pageAnim) {
            0 -> {
                success()
            }
            else -> {
                success()
            }
        }
    }

}
