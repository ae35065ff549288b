/*
 * A centred label that moves the stored conversion type on at each click, then posts to "upConfig"
 * so listeners reapply the reading configuration.
 */
package com.alreren.novel.ui.read.config

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.util.ThemePrefs
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 简繁转换: each click moves the reader's conversion on (none, to simplified, to traditional) and
 * the view shows the current one.
 */
class ChineseConverter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        // In the layout editor no preferences are read and no click is wired.
        if (!isInEditMode) {
            upText()
            setOnClickListener {
                // Wraps with modulo LABELS.size: 0 becomes 1, 1 becomes 2, 2 becomes 0.
                ThemePrefs.setChineseConverterType((ThemePrefs.chineseConverterType + 1) % LABELS.size)
                upText()
                LiveEventBus.get<Boolean>("upConfig").post(true)
            }
        }
    }

    private fun upText() {
        // A stored value outside 0..2 shows the first label.
        text = LABELS.getOrElse(ThemePrefs.chineseConverterType) { LABELS[0] }
    }

    private companion object {
        // by chineseConverterType: 0 leaves the text, 1 converts to simplified, 2 to traditional
        val LABELS = arrayOf("原", "简", "繁")
    }
}
