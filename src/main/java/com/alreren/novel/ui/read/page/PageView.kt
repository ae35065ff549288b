/*
 * Stacks three page views and fills them from ReadBook's chapter and page position. The neighbour
 * pages stay invisible but laid out, so pageDelegate, chosen from ReadBookConfig.pageAnim, can
 * draw them in place of the children while it runs. Touches reach the delegate only once
 * isInitialized is set. Page moves go through ReadBook, after which upContent refills the views.
 */
package com.alreren.novel.ui.read.page

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import app.page.PageDelegate
import app.reader.anim.PageDirection
import app.reader.anim.SlideAnimation
import app.reader.service.ReadBook
import app.tasks.ViewDispatchTask
import com.alreren.novel.databinding.ViewBookPageBinding
import com.alreren.novel.help.ReadBookConfig
import com.alreren.novel.ui.read.ReadBookActivity

/**
 * 阅读页：当前页在前，前后两页藏在后面供翻页动画取图
 */
class PageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val prevPage = ViewBookPageBinding.inflate(LayoutInflater.from(context), this, true)
    val nextPage = ViewBookPageBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Inflated last so the current page sits on top, because FrameLayout draws later children
     * above earlier ones.
     */
    val curPage = ViewBookPageBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Reset by upPageAnim whenever the delegate is replaced.
     */
    @JvmField var isInitialized = false
    @JvmField var startX = 0f
    @JvmField var startY = 0f
    @JvmField var pageDelegate: PageDelegate = SlideAnimation(this)

    init {
        // isInvisible keeps the views measured and laid out, unlike GONE.
        prevPage.root.isInvisible = true
        nextPage.root.isInvisible = true
        upPageAnim()
        upStyle()
        // The pages are cut to the text view's size, so they are cut again when it changes.
        curPage.contentText.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) post { upContent() }
        }
    }

    fun upPageAnim() {
        // A value of 0 selects SlideAnimation; any other value selects the plain PageDelegate.
        pageDelegate = if (ReadBookConfig.pageAnim == 0) SlideAnimation(this) else PageDelegate(this)
        isInitialized = false
    }

    fun upStyle() {
        listOf(prevPage, curPage, nextPage).forEach { it.contentText.upStyle() }
        // A new text size changes how many lines fit, so the pages are cut again.
        upContent()
    }

    /**
     * Shows the current page, and puts the pages before and after it behind.
     */
    fun upContent() {
        val cur = ReadBook.curTextChapter
        // All three chapters are paged with the current view, since the three views share size and
        // style.
        listOf(ReadBook.prevTextChapter, cur, ReadBook.nextTextChapter).forEach { curPage.contentText.layoutChapter(it) }
        val index = ReadBook.durPageIndex
        curPage.contentText.text = cur?.page(index) ?: ReadBook.msg ?: ""
        // On page 3 this shows page 2; on page 0 it shows the previous chapter's last page, or
        // nothing.
        prevPage.contentText.text = if (cur != null && index > 0) cur.page(index - 1) else ReadBook.prevTextChapter?.run { page(lastIndex) } ?: ""
        // On a chapter's last page, the next chapter's first page goes behind instead.
        nextPage.contentText.text = if (cur != null && index < cur.lastIndex) cur.page(index + 1) else ReadBook.nextTextChapter?.page(0) ?: ""
    }

    /**
     * False with no current chapter; on the last page of chapter index 9 out of 10 chapters it is
     * also false.
     */
    fun hasNext() = ReadBook.curTextChapter?.let { ReadBook.durPageIndex < it.lastIndex || ReadBook.durChapterIndex < ReadBook.chapterSize - 1 } ?: false

    fun hasPrev() = ReadBook.durPageIndex > 0 || ReadBook.durChapterIndex > 0

    fun fillPage(direction: PageDirection) {
        when (direction) {
            PageDirection.NEXT -> ReadBook.moveToNextPage()
            PageDirection.PREV -> ReadBook.moveToPrevPage()
            else -> Unit
        }
    }

    fun onCenterClick() {
        (context as? ReadBookActivity)?.toggleMenu()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            startX = event.x
            startY = event.y
            ViewDispatchTask(this).run()
        }
        if (isInitialized) pageDelegate.onTouch(event)
        // Always consumes the event, so the view keeps the gesture even before the delegate is
        // ready.
        return true
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (pageDelegate.isRunning) pageDelegate.drawPage(canvas) else super.dispatchDraw(canvas)
    }

    override fun computeScroll() {
        pageDelegate.computeScroll()
    }
}
