/*
 * Draws a horizontal slide page turn: the current page and its neighbour move side by side, offset
 * by the drag from downX to moveX. scrollToTarget passes the remaining travel to startScroll,
 * drawPage reads the same touch state on each frame, and finishScroll reports the turn only when
 * isTouch is false.
 */
package app.reader.anim

import android.graphics.Canvas
import android.graphics.Matrix

import com.alreren.novel.ui.read.page.PageView

class SlideAnimation(view: PageView) : PageAnimation(view) {

    val matrix = Matrix()

    /**
     * 滚动到指定位置
     */
    override fun scrollToTarget(duration: Int) {
        val endX: Float
        if (direction == PageDirection.NEXT) {
            if (isTouch) {
                // The gap is capped at viewWidth, which happens once moveX passes downX; width
                // 1000, downX 800 and moveX 500 give a gap of 700 and an endX of 300.
                val distance = if (viewWidth - downX + moveX > viewWidth) viewWidth.toFloat() else viewWidth - downX + moveX
                endX = (viewWidth - distance)
            } else {
                endX = -(viewWidth - downX + moveX)
            }
        } else {
            if (isTouch) {
                endX = -(moveX - downX)
            } else {
                endX = viewWidth - (moveX - downX)
            }
        }
        startScroll(moveX.toInt(), 0, endX.toInt(), 0, duration)
    }

    override fun finishScroll() {
        if (!isTouch) {
            pageListener.onScrollEnd(direction)
        }
    }

    /**
     * 绘制视图
     */
    override fun drawPage(canvas: Canvas) {
        val distance = moveX - downX
        // A drag against the turn direction draws nothing.
        if (direction == PageDirection.NEXT && distance > 0) {
            return
        }
        if (direction == PageDirection.PREV && distance < 0) {
            return
        }
        // Width 1000 and distance -300 give 700, so the next page is drawn at 700 and the current
        // page at -300.
        val mDistance: Float = if (distance > 0) {
            (distance - viewWidth)
        } else {
            (distance + viewWidth)
        }
        // 仅在动画执行时绘制
        if (!isAnimating) {
            return
        }
        if (direction == PageDirection.PREV) {
            // 根据触摸的位置，绘制区域
            matrix.setTranslate(mDistance + viewWidth, 0f)
            curBitmap?.let { canvas.drawBitmap(it, matrix, null) }
            // 绘制上一页动画
            matrix.setTranslate(mDistance, 0f)
            prevBitmap?.let { canvas.drawBitmap(it, matrix, null) }
        } else if (direction == PageDirection.NEXT) {
            //如果是下一页状态，则下一页位移
            //绘制下一页面动画
            matrix.setTranslate(mDistance, 0f)
            nextBitmap?.let { canvas.drawBitmap(it, matrix, null) }
            // 绘制当前页动画
            matrix.setTranslate(mDistance - viewWidth, 0f)
            curBitmap?.let { canvas.drawBitmap(it, matrix, null) }
        }
    }
}
