/*
 * Confirmation dialog fragment. onCreate picks a title-less style, onCreateView inflates the
 * layout, onFragmentCreated wires the buttons through the bound views, and onStart stretches the
 * window to full width. Cancel only dismisses, while confirm goes to a ViewClickHandler built with
 * this fragment.
 */
package com.alreren.novel.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.chapter.ViewClickHandler
import com.alreren.novel.R
import com.alreren.novel.base.BaseDialogFragment
import com.alreren.novel.databinding.DialogGoAppraiseBinding
import com.alreren.novel.utils.viewbindingdelegate.viewBinding

class AppraiseDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, or it has no effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_go_appraise, container)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.cancelText.setOnClickListener {
            dismiss()
        }
        binding.contentLayout.setBackgroundResource(R.color.white)
        binding.confirmText.setOnClickListener(ViewClickHandler(this))
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is created, hence the null-safe calls.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


    val binding by viewBinding(DialogGoAppraiseBinding::bind)

}
