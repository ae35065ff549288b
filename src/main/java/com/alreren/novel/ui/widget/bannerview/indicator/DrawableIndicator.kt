/*
 * Indicator view on the base indicator class that reports a zero-by-zero measured size for any
 * page count, so it takes no layout space; drawing is left to the base class.
 */
package com.alreren.novel.ui.widget.bannerview.indicator

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.zhpan.indicator.base.BaseIndicatorView

class DrawableIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseIndicatorView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        getPageSize()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val doodleNum = getPageSize()
        // spacing and item size are both zero
        val itemSpace = (doodleNum - 1) * 0
        val itemHeight = 0
        // With 5 pages itemSpace is 4 * 0 = 0, so the width is 0 as well.
        val itemWidth = itemSpace + 0
        setMeasuredDimension(itemWidth, itemHeight)
    }
}
