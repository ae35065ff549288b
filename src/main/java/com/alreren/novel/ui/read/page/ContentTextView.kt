/*
 * A page text view whose text size follows ReadBookConfig and which splits a chapter into pages of
 * its own inner size.
 */
package com.alreren.novel.ui.read.page

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.alreren.novel.data.read.TextChapter
import com.alreren.novel.help.ReadBookConfig

/**
 * 显示一页正文
 */
class ContentTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun upStyle() {
        textSize = ReadBookConfig.textSize.toFloat()
    }

    // Pages the chapter to fit this view, so every page shows whole lines.
    fun layoutChapter(textChapter: TextChapter?) {
        // Uses the size inside the compound paddings, so a width of 1080 with 40 on each side
        // gives 1000; a null chapter is skipped.
        textChapter?.layout(paint, width - compoundPaddingLeft - compoundPaddingRight, height - compoundPaddingTop - compoundPaddingBottom)
    }
}
