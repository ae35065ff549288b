/*
 * Opens the reading-style panel with the current text size shown as plain text, so 18 shows as
 * "18". Clicks on the size text go, together with the binding, to ViewClickHandler.
 */
package com.alreren.novel.ui.read.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.chapter.ViewClickHandler
import com.alreren.novel.R
import com.alreren.novel.base.BaseDialogFragment
import com.alreren.novel.databinding.DialogReadBookStyleBinding
import com.alreren.novel.help.ReadBookConfig

/**
 * 阅读样式：字号
 */
class ReadStyleDialog : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_read_book_style, container, false)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // The binding stays local; only the click handler keeps a reference to it.
        val binding = DialogReadBookStyleBinding.bind(view)
        binding.previewText.text = ReadBookConfig.textSize.toString()
        binding.sizeText.setOnClickListener(ViewClickHandler(binding))
    }
}
