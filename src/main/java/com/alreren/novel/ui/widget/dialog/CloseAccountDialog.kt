/*
 * Close-account dialog fragment with a title-less style and a full-width window. onFragmentCreated
 * wires both buttons, and each one only dismisses the dialog here.
 */
package com.alreren.novel.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alreren.novel.R
import com.alreren.novel.base.BaseDialogFragment
import com.alreren.novel.databinding.DialogCloseAccountBinding
import com.alreren.novel.utils.viewbindingdelegate.viewBinding

/**
 * @desc: 注销账户
 */
class CloseAccountDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied at creation time, before the dialog exists.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_close_account, container)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.confirmText.setOnClickListener {
            dismiss()
        }
        binding.contentLayout.setBackgroundResource(R.color.white)
        binding.cancelText.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // This is called after super.onStart, once the dialog's window exists. Width fills the
        // screen and height fits the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


    /**
     * Binds onto the inflated view, so binding is usable only after onCreateView has returned a
     * view.
     */
    val binding by viewBinding(DialogCloseAccountBinding::bind)

}
