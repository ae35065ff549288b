/*
 * Shows the loaded image centre-cropped, and whenever no drawable is set draws a colorPrimary
 * cover with the book name and author in white, centred. load records name and author before
 * starting the image load, so the text drawn meanwhile belongs to the same book.
 */
package com.alreren.novel.ui.widget.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.util.ImageLoader
import com.alreren.novel.R

/**
 * 书籍封面. Until the cover image is there (or when a book has none) it shows a plain cover with
 * the book's name and author on it.
 */
class CoverImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var name: String? = null
    private var author: String? = null
    private val namePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.white)
        isFakeBoldText = true
        textAlign = Paint.Align.CENTER
    }
    private val authorPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.white)
        textAlign = Paint.Align.CENTER
    }
    private val coverPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.colorPrimary) }

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    fun load(path: String?, name: String?, author: String?) {
        this.name = name
        this.author = author
        ImageLoader.loadImage(context, path).into(this)
    }

    override fun onDraw(canvas: Canvas) {
        // Any drawable takes over from the drawn cover, however it was set.
        if (drawable != null) {
            super.onDraw(canvas)
            return
        }
        val w = width.toFloat()
        val h = height.toFloat()
        canvas.drawRect(0f, 0f, w, h, coverPaint)
        // Text sizes follow the width: a 280px cover gets a 40px name and a 28px author, each cut
        // with an ellipsis at 252px, 90% of the width.
        namePaint.textSize = w / 7
        authorPaint.textSize = w / 10
        // A null name or author leaves that line blank.
        name?.let {
            val text = TextUtils.ellipsize(it, namePaint, w * 0.9f, TextUtils.TruncateAt.END)
            // With centre alignment, x at w/2 centres the text; the baselines sit at 40% and 70%
            // of the height.
            canvas.drawText(text, 0, text.length, w / 2, h * 0.4f, namePaint)
        }
        author?.let {
            val text = TextUtils.ellipsize(it, authorPaint, w * 0.9f, TextUtils.TruncateAt.END)
            canvas.drawText(text, 0, text.length, w / 2, h * 0.7f, authorPaint)
        }
    }
}
