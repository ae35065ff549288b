/*
 * Attaches itself to the given RecyclerView as item decoration, touch listener and scroll
 * listener, so constructing it is the whole setup. Vertical scrolling calls show, which sets
 * visible and re-arms hideRunnable; onDrawOver places the thumb from the scroll offset, and
 * onInterceptTouchEvent claims a touch that lands on that thumb. A drag maps the finger's height
 * to an adapter position, and hideScroller clears visible again.
 */
package com.alreren.novel.ui.widget.scroller

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.tasks.ViewDispatchTask
import com.alreren.novel.R

/**
 * 快速滚动条: a thumb at the right edge of a list that shows while the list scrolls and can be
 * dragged to jump through it. It hides again HIDE_DELAY ms after the last scroll.
 */
class FastScroller(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration(),
    RecyclerView.OnItemTouchListener {

    private val density = recyclerView.resources.displayMetrics.density
    /**
     * The thumb is 6dp wide and 48dp tall; a touch anywhere in the right 24dp strip counts, not
     * only on the thumb itself.
     */
    private val thumbWidth = 6 * density
    private val thumbHeight = 48 * density
    private val touchWidth = 24 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(recyclerView.context, R.color.colorAccent)
    }
    private val thumb = RectF()
    private val hideRunnable = ViewDispatchTask(this)
    private var visible = false
    private var dragging = false

    init {
        recyclerView.addItemDecoration(this)
        recyclerView.addOnItemTouchListener(this)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy != 0) show()
            }
        })
    }

    private fun show() {
        // Content that fits the list shows no thumb, such as an 800px range in a 1000px list.
        if (recyclerView.computeVerticalScrollRange() <= recyclerView.height) return
        visible = true
        recyclerView.removeCallbacks(hideRunnable)
        // While dragging no hide is posted; ACTION_UP calls show again to post it.
        if (!dragging) recyclerView.postDelayed(hideRunnable, HIDE_DELAY)
        recyclerView.invalidate()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!visible) return
        val range = parent.computeVerticalScrollRange() - parent.computeVerticalScrollExtent()
        // The thumb's top runs from 0 to the list height minus the thumb height: with 4000px to
        // scroll, offset 1000, a 1000px list and a 96px thumb, top = 904 × 0.25 = 226.
        val fraction = if (range > 0) parent.computeVerticalScrollOffset().toFloat() / range else 0f
        val top = (parent.height - thumbHeight) * fraction
        thumb.set(parent.width - thumbWidth, top, parent.width.toFloat(), top + thumbHeight)
        c.drawRoundRect(thumb, thumbWidth / 2, thumbWidth / 2, paint)
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Only a down within the right strip and the vertical span of the last drawn thumb takes
        // the gesture.
        if (e.actionMasked == MotionEvent.ACTION_DOWN && visible && e.x >= rv.width - touchWidth &&
            e.y >= thumb.top && e.y <= thumb.bottom
        ) {
            dragging = true
            recyclerView.removeCallbacks(hideRunnable)
            return true
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val count = rv.adapter?.itemCount ?: 0
                // The finger's y over the list height picks the item, whatever part of the thumb
                // was grabbed: halfway through 101 items scrolls to 50, and y outside the list is
                // clamped.
                val fraction = (e.y / rv.height).coerceIn(0f, 1f)
                if (count > 0) rv.scrollToPosition(((count - 1) * fraction).toInt())
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                show()
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

    companion object {
        private const val HIDE_DELAY = 1500L

        @JvmStatic
        fun hideScroller(scroller: FastScroller) {
            scroller.visible = false
            scroller.recyclerView.invalidate()
        }
    }
}
