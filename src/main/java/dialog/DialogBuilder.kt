/*
 * Declares the steps for configuring a dialog: a message, an item list, three labelled buttons and
 * a custom view. Button labels are string resource ids, and only the negative button's listener
 * defaults to doing nothing.
 */
package dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.View
import androidx.annotation.StringRes

/**
 * 对话框构建接口。
 */
@SuppressLint("SupportAnnotationUsage")
interface DialogBuilder {

    fun setMessage(message: CharSequence)

    fun setItems(items: List<CharSequence>, listener: (dialog: DialogInterface, which: Int) -> Unit)

    fun addPositiveButton(@StringRes id: Int, listener: (dialog: DialogInterface) -> Unit)


    fun addNeutralButton(@StringRes id: Int, listener: (dialog: DialogInterface) -> Unit)


    fun addNegativeButton(@StringRes id: Int, listener: (dialog: DialogInterface) -> Unit = {})
    fun setCustomView(view: View)
}
