/*
 * Builds a padded InertiaScrollTextView in code and fills it from the arguments content, autoClose
 * and time. onFragmentCreated receives that view and reads the bundle; onStart then sizes the
 * dialog window.
 */
package com.alreren.novel.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.tasks.ViewCallbackTask
import com.alreren.novel.base.BaseDialogFragment
import com.alreren.novel.ui.widget.InertiaScrollTextView

/**
 * 文本对话框: shows a long text. Given a time, it can't be cancelled until the time has passed,
 * and then closes by itself if autoClose.
 */
class TextDialog : BaseDialogFragment() {

    @JvmField
    var autoClose = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val padding = (resources.displayMetrics.density * 16).toInt()
        return InertiaScrollTextView(requireContext()).apply { setPadding(padding, padding, padding, padding) }
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if no bundle was set; missing keys give null text, autoClose
        // false and time 0.
        val args = requireArguments()
        (view as InertiaScrollTextView).text = args.getString("content")
        autoClose = args.getBoolean("autoClose")
        val time = args.getLong("time")
        // time is in milliseconds; at 0 or less the dialog stays cancelable and nothing is posted.
        if (time > 0) {
            isCancelable = false
            view.postDelayed(ViewCallbackTask(this), time)
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog's window exists: full width, with height following the
        // text.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
