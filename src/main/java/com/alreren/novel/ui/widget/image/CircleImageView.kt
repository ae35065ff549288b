/*
 * Clips the normal image drawing to a circle path, rebuilt whenever the view's size changes.
 */
package com.alreren.novel.ui.widget.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 圆形图片: the image clipped to the largest circle that fits the view.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val clip = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        clip.reset()
        // A 200x100 view gets centre (100, 50) and radius 50.
        clip.addCircle(w / 2f, h / 2f, minOf(w, h) / 2f, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        // save and restore keep the clip to the image alone; the background, drawn before onDraw,
        // stays square.
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
    }
}
