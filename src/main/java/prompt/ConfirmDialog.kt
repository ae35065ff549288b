/*
 * Builds a confirm dialog in code, with no layout file: the message sits above a right-aligned row
 * of cancel and ok text views. Cancel only dismisses. Clicks on ok go to a ViewClickHandler that
 * is handed this dialog. The listener is exposed as a plain JVM field, so code outside the class
 * can read it.
 */
package prompt

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import app.chapter.ViewClickHandler
import com.alreren.novel.R

/**
 * 确认对话框: a message with cancel and confirm; confirm tells the listener, then closes.
 */
class ConfirmDialog(
    context: Context,
    message: CharSequence,
    @JvmField val listener: OnConfirmListener
) : AppCompatDialog(context) {

    fun interface OnConfirmListener {
        fun onConfirm()
    }

    init {
        // Converts 16dp to whole pixels; at density 2.0 this gives 32.
        val padding = (context.resources.displayMetrics.density * 16).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        content.addView(TextView(context).apply { text = message })
        val buttons = LinearLayout(context).apply { gravity = Gravity.END }
        buttons.addView(TextView(context).apply {
            setText(R.string.cancel)
            setPadding(padding, padding, padding, 0)
            setOnClickListener { dismiss() }
        })
        buttons.addView(TextView(context).apply {
            setText(R.string.ok)
            setPadding(padding, padding, 0, 0)
            setOnClickListener(ViewClickHandler(this@ConfirmDialog))
        })
        content.addView(buttons)
        setContentView(content)
    }
}
