/*
 * Drives page turning for PageView from touch events. A drag past the touch slop, or a tap in an
 * outer third, picks a direction, and turnTo snapshots the three pages as bitmaps. On release,
 * scrollToTarget starts a Scroller whose progress computeScroll copies into moveX. When the
 * scroller ends, finishScroll tells pageListener, the direction is cleared and ViewCallbackTask is
 * posted. setStartPoint must run on each touch-down before onTouch, because it sets downX and the
 * lateinit pageListener.
 */
package app.page

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import androidx.core.view.drawToBitmap
import app.pageview.PageViewCallback
import app.reader.anim.PageDirection
import app.tasks.ViewCallbackTask
import com.alreren.novel.ui.read.page.PageView
import kotlin.math.abs

/**
 * 翻页：跟随手指，松开后滚动到底并通知翻页。Without a subclass the page turns at once.
 */
open class PageDelegate(@JvmField val view: PageView) {
    @JvmField var isMoving = false
    @JvmField var isRunning = false
    var isAnimating = false
    // Set when the scroll only returns to where it started, so the page does not turn.
    var isTouch = false
    var direction = PageDirection.NONE
    var downX = 0f
    var moveX = 0f
    val viewWidth get() = view.width
    var curBitmap: Bitmap? = null
    var prevBitmap: Bitmap? = null
    var nextBitmap: Bitmap? = null
    /**
     * Read in finishScroll, so using the delegate before setStartPoint throws.
     */
    lateinit var pageListener: PageViewCallback
    private val scroller = Scroller(view.context, LinearInterpolator())
    private val slop = ViewConfiguration.get(view.context).scaledTouchSlop
    /**
     * True from startScroll until computeScroll sees the scroller finish; onTouch ignores every
     * event in that time.
     */
    private var scrolling = false

    fun setStartPoint(x: Float, y: Float, listener: PageViewCallback) {
        downX = x
        moveX = x
        pageListener = listener
    }

    fun onTouch(event: MotionEvent) {
        if (scrolling) return
        moveX = event.x
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // The direction is fixed once per drag: with a slop of 16, moving from 500 to 480
                // turns to NEXT.
                if (!isMoving && abs(moveX - downX) > slop) {
                    isMoving = true
                    turnTo(if (moveX < downX) PageDirection.NEXT else PageDirection.PREV)
                }
                view.invalidate()
            }
            MotionEvent.ACTION_UP -> {
                if (!isMoving) {
                    // A tap: the right third turns forward, the left third back, the middle opens the menu.
                    when {
                        // The thirds use integer division: a width of 1080 gives 720 and 360, so a
                        // tap at x = 800 turns forward.
                        downX > viewWidth * 2 / 3 -> turnTo(PageDirection.NEXT)
                        downX < viewWidth / 3 -> turnTo(PageDirection.PREV)
                        else -> view.onCenterClick()
                    }
                }
                // NONE here covers a centre tap and a turn toward a missing page; in both cases
                // only isMoving is cleared.
                if (direction != PageDirection.NONE) {
                    isTouch = false
                    scrollToTarget(300)
                } else {
                    isMoving = false
                }
            }
        }
    }

    private fun turnTo(direction: PageDirection) {
        // The requested direction is kept only when the page view has a page that way; otherwise
        // it becomes NONE and no snapshots are taken.
        this.direction = if (direction == PageDirection.NEXT && view.hasNext()
            || direction == PageDirection.PREV && view.hasPrev()) direction else PageDirection.NONE
        if (this.direction == PageDirection.NONE) return
        isRunning = true
        isAnimating = true
        // The snapshots are taken at the start of the turn, so the drawing works from fixed
        // images.
        curBitmap = view.curPage.root.drawToBitmap()
        prevBitmap = view.prevPage.root.drawToBitmap()
        nextBitmap = view.nextPage.root.drawToBitmap()
    }

    fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        scrolling = true
        scroller.startScroll(startX, startY, dx, dy, duration)
        view.invalidate()
    }

    fun computeScroll() {
        // While the scroller runs, each call moves moveX to its current x and invalidates the view
        // again.
        if (scroller.computeScrollOffset()) {
            moveX = scroller.currX.toFloat()
            view.invalidate()
        } else if (scrolling) {
            scrolling = false
            isAnimating = false
            // Must run before the direction is reset, because the base version passes direction to
            // onScrollEnd.
            finishScroll()
            direction = PageDirection.NONE
            view.post(ViewCallbackTask(this))
        }
    }

    open fun scrollToTarget(duration: Int) {
        // A scroll of zero distance and zero duration: the next computeScroll finds it done, so
        // the page turns at once. The duration argument is ignored here.
        startScroll(moveX.toInt(), 0, 0, 0, 0)
    }

    open fun finishScroll() {
        pageListener.onScrollEnd(direction)
    }

    open fun drawPage(canvas: Canvas) {
        // Nothing is drawn until a turn has taken a snapshot.
        curBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }
}
