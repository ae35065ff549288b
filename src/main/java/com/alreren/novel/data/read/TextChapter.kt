/*
 * Joins one chapter's title and body into a single string and splits it into page-sized substrings
 * with a StaticLayout. Until layout succeeds, pages holds the whole text as one page, and page
 * clamps any index into range.
 */
package com.alreren.novel.data.read

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

/**
 * 一章的文字，按页面大小分页
 */
class TextChapter(val position: Int, val title: String, content: String) {
    private val text = "$title\n\n$content"
    var pages: List<String> = listOf(text)
        private set
    private var layoutKey = ""

    val lastIndex get() = pages.size - 1

    fun page(index: Int) = pages[index.coerceIn(0, lastIndex)]

    /**
     * Splits the text into pages of the given size, breaking lines as the paint measures them.
     */
    fun layout(paint: TextPaint, width: Int, height: Int) {
        val key = "$width,$height,${paint.textSize}"
        // A non-positive size, or a repeat call with the same size and text size, keeps the
        // current pages.
        if (width <= 0 || height <= 0 || key == layoutKey) return
        layoutKey = key
        val layout = StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        val result = ArrayList<String>()
        var start = 0
        var top = 0
        for (line in 0 until layout.lineCount) {
            if (layout.getLineBottom(line) - top > height && layout.getLineStart(line) > start) {
                result.add(text.substring(start, layout.getLineStart(line)))
                start = layout.getLineStart(line)
                top = layout.getLineTop(line)
            }
        }
        result.add(text.substring(start))
        pages = result
    }
}
