/*
 * Implements DialogBuilder by forwarding each call to one AlertDialog.Builder and adapting the
 * interface's Kotlin lambdas to the platform click-listener form. Callers set the message, items,
 * buttons or custom view first, then call show, which builds the dialog from everything set so
 * far.
 */
package dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * 基于 AlertDialog 的对话框构建器。
 */
class AlertDialogBuilder(val context: Context) : DialogBuilder {

    val builder = AlertDialog.Builder(context)

    override fun setMessage(message: CharSequence) {
        builder.setMessage(message)
    }

    override fun setItems(items: List<CharSequence>, listener: (dialog: DialogInterface, which: Int) -> Unit) {
        // Items are copied into a String array, and the listener's which argument is the tapped
        // item's index in items.
        builder.setItems(items.map { it.toString() }.toTypedArray()) { dialog, which -> listener(dialog, which) }
    }

    override fun addPositiveButton(id: Int, listener: (dialog: DialogInterface) -> Unit) {
        // The platform's which argument is dropped, so the listener only receives the dialog.
        builder.setPositiveButton(id) { dialog, _ -> listener(dialog) }
    }


    override fun addNeutralButton(id: Int, listener: (dialog: DialogInterface) -> Unit) {
        builder.setNeutralButton(id) { dialog, _ -> listener(dialog) }
    }


    override fun addNegativeButton(id: Int, listener: (dialog: DialogInterface) -> Unit) {
        builder.setNegativeButton(id) { dialog, _ -> listener(dialog) }
    }

    fun show(): DialogInterface {
        // Builds, displays and returns the dialog, so callers can dismiss it later.
        return builder.show()
    }
    override fun setCustomView(view: View) {
        builder.setView(view)
    }


}
