package com.alreren.novel.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.chapter.ViewClickHandler
import com.alreren.novel.base.BaseDialogFragment
import com.alreren.novel.databinding.DialogGoAppraiseBinding
import com.alreren.novel.utils.viewbindingdelegate.viewBinding

class AppraiseDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 2131886828)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(2131492935, container)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.cancelText.setOnClickListener {
            dismiss()
        }
        binding.contentLayout.setBackgroundResource(2131100183)
        binding.confirmText.setOnClickListener(ViewClickHandler(this))
    }

    /**
     * The window exists only once the dialog is started, so the full-width, content-high size is
     * set here rather than in onCreate.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


    val binding by viewBinding(DialogGoAppraiseBinding::bind)

}
