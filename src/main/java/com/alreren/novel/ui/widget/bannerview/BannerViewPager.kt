/*
 * Stacks a ViewPager2 and an IndicatorView in a RelativeLayout and routes every page event through
 * pageCallback, which turns adapter positions into list indices before the indicator and
 * onPageChangeCallback see them. create loads the adapter and resets the indicator options, the
 * same object the indicator draws from. Automatic turning is loopTask, posted by startLoop and
 * guarded by the looping flag; each autoScroll step turns a page and posts loopTask again.
 * startLoop and stopLoop are called from create, page drags, lifecycle events and, with
 * stopLoopWhenDetached, window attach and detach.
 */
package com.alreren.novel.ui.widget.bannerview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.tasks.ViewCallbackTask
import banner.BannerStyle
import banner.BannerUtils
import dimen.DensityUtils
import indicator.DrawerDelegate
import options.IndicatorOptions

/**
 * 轮播图: a ViewPager2 of pages from [bannerAdapter] with a page indicator at the bottom. Set the
 * options, adapter and listeners, then call [create]. With autoPlay it turns to the next page
 * every interval while its lifecycle owner is resumed.
 */
class BannerViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), LifecycleEventObserver {

    val bannerManager = BannerManager()
    var bannerAdapter: BaseBannerAdapter<*>? = null
    /**
     * Gets list indices, not adapter positions, for all three events.
     */
    var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /** Handed to the adapter on [create]; a page click passes it on (see BaseBannerAdapter). */
    var onPageClickListener: Any? = null

    private val viewPager = ViewPager2(context)
    /**
     * Relies on bannerManager being initialised above it; the indicator keeps this same
     * IndicatorOptions object, so what create writes into it reaches the indicator.
     */
    private val indicatorView = IndicatorView(context, bannerManager.bannerOptions.indicatorOptions)
    private val loopTask = ViewCallbackTask(this)
    /**
     * Set from startLoop until stopLoop; it stops startLoop from posting a second loopTask and
     * makes a step that still runs after stopLoop return.
     */
    private var looping = false

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            val pageSize = bannerAdapter?.getListSize() ?: 0
            // A looping banner's adapter position runs up to BannerUtils.MAX_VALUE; the indicator
            // and caller get the list index instead.
            val realPosition = BannerUtils.getRealPosition(position, pageSize)
            indicatorView.onPageScrolled(realPosition, positionOffset)
            onPageChangeCallback?.onPageScrolled(realPosition, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            val pageSize = bannerAdapter?.getListSize() ?: 0
            onPageChangeCallback?.onPageSelected(BannerUtils.getRealPosition(position, pageSize))
        }

        override fun onPageScrollStateChanged(state: Int) {
            // A finger on the banner holds the automatic turning until the page settles.
            if (state == ViewPager2.SCROLL_STATE_DRAGGING && !viewPager.isFakeDragging) {
                // turnPage's fake drag also reports DRAGGING; the isFakeDragging check keeps an
                // automatic turn from stopping the loop that started it.
                stopLoop()
            } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                // IDLE after any scroll restarts turning; if looping is still set, startLoop does
                // nothing, so an automatic turn doesn't post a second loopTask.
                startLoop()
            }
            onPageChangeCallback?.onPageScrollStateChanged(state)
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(indicatorView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(ALIGN_PARENT_BOTTOM)
            addRule(CENTER_HORIZONTAL)
        })
        viewPager.registerOnPageChangeCallback(pageCallback)
    }

    fun isCanLoop(): Boolean = bannerManager.bannerOptions.canLoop

    /**
     * Shows the pages of list with the current options and starts turning them if autoPlay.
     */
    @Suppress("UNCHECKED_CAST")
    fun create(list: List<*>?) {
        // Throws IllegalStateException when no adapter is set; the cast lets any BaseBannerAdapter
        // take the untyped list.
        val adapter = bannerAdapter as BaseBannerAdapter<Any?>? ?: throw IllegalStateException("bannerAdapter is not set")
        val options = bannerManager.bannerOptions
        // Stopped first so a pending step can't turn pages while the data changes; startLoop at
        // the end begins again.
        stopLoop()
        // Set before setData so the item count seen on notifyDataSetChanged already follows the
        // loop setting.
        adapter.isCanLoop = options.canLoop
        adapter.pageClickListener = onPageClickListener
        adapter.setData(list as List<Any?>?)
        // Read after setData; this is the list size, not the adapter's item count.
        val pageSize = adapter.getListSize()

        viewPager.isUserInputEnabled = options.userInputEnabled
        if (options.pageStyle == BannerStyle.PAGE_MULTI) {
            // ViewPager2's only child is its RecyclerView; padding it on both sides by reveal
            // width plus margin, with clipToPadding off, leaves room where neighbouring pages
            // show, and MarginPageTransformer spaces the pages by PAGE_MARGIN_DP.
            val recyclerView = viewPager.getChildAt(0) as RecyclerView
            val reveal = DensityUtils.dpToPx(BannerStyle.REVEAL_WIDTH_DP + BannerStyle.PAGE_MARGIN_DP)
            recyclerView.setPadding(reveal, 0, reveal, 0)
            recyclerView.clipToPadding = false
            viewPager.setPageTransformer(MarginPageTransformer(DensityUtils.dpToPx(BannerStyle.PAGE_MARGIN_DP)))
        }
        viewPager.adapter = adapter

        // Puts the shared indicator state back to the first page of the new data before
        // indicatorView.reset picks its drawer and lays out again.
        options.indicatorOptions.pageSize = pageSize
        options.indicatorOptions.currentPosition = 0
        options.indicatorOptions.slideProgress = 0f
        options.indicatorMargin?.let { margin ->
            (indicatorView.layoutParams as LayoutParams).setMargins(margin.left, margin.top, margin.right, margin.bottom)
        }
        // Zero or one page shows no indicator.
        indicatorView.visibility = if (pageSize > 1) View.VISIBLE else View.GONE
        indicatorView.reset()

        // Looping needs more than one page, as in getItemCount; such a banner starts at
        // BannerUtils.getOriginalPosition(pageSize), any other at 0, without animation.
        val start = if (adapter.isCanLoop && pageSize > 1) BannerUtils.getOriginalPosition(pageSize) else 0
        viewPager.setCurrentItem(start, false)
        startLoop()
    }

    fun startLoop() {
        val options = bannerManager.bannerOptions
        // Turns only with autoPlay and two or more pages; the first step comes one interval later,
        // 3000 ms by default.
        if (!looping && options.autoPlay && (bannerAdapter?.getListSize() ?: 0) > 1) {
            looping = true
            postDelayed(loopTask, options.interval.toLong())
        }
    }

    fun stopLoop() {
        looping = false
        removeCallbacks(loopTask)
    }

    /**
     * Turns to the next page, taking scrollDuration, as a drag of one page width would. After
     * the last page of a banner that doesn't loop it goes back to the first.
     */
    private fun turnPage() {
        // With looping on this is BannerUtils.MAX_VALUE, so in practice only a banner that doesn't
        // loop reaches next >= count.
        val count = bannerAdapter?.itemCount ?: 0
        val next = viewPager.currentItem + 1
        val recyclerView = viewPager.getChildAt(0)
        // In PAGE_MULTI the padding is taken off, so this is one page's width rather than the
        // whole pager's.
        val pageWidth = recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight
        val duration = bannerManager.bannerOptions.scrollDuration
        // A plain animated setCurrentItem is used when wrapping to page 0, before layout (width
        // 0), with scrollDuration at its default 0, or when a fake drag can't begin; on page 4 of
        // 5 without looping, next is 5 and the banner scrolls back to 0.
        if (next >= count || pageWidth <= 0 || duration <= 0 || !viewPager.beginFakeDrag()) {
            viewPager.setCurrentItem(if (next < count) next else 0, true)
            return
        }
        // dragged is the distance already dragged, so each frame drags only the new part: frames
        // at 0, 120 and 300 of a 1000px page give drags of -120 and -180, and the total ends at
        // exactly the page width. Negative distance moves toward the next page.
        var dragged = 0
        ValueAnimator.ofInt(0, pageWidth).apply {
            this.duration = duration.toLong()
            addUpdateListener {
                val value = it.animatedValue as Int
                // Frames after the fake drag has ended drag nothing.
                if (viewPager.isFakeDragging) viewPager.fakeDragBy(-(value - dragged).toFloat())
                dragged = value
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The IDLE state after the page settles calls startLoop, which finds looping
                    // still set.
                    if (viewPager.isFakeDragging) viewPager.endFakeDrag()
                }
            })
            start()
        }
    }

    /**
     * Called only once the banner has been added as an observer of a lifecycle; on destroy it
     * removes itself so that lifecycle stops holding the view.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> startLoop()
            Lifecycle.Event.ON_PAUSE -> stopLoop()
            Lifecycle.Event.ON_DESTROY -> {
                stopLoop()
                source.lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With stopLoopWhenDetached the loop also follows window attachment; without it, detaching
        // leaves the loop state alone.
        if (bannerManager.bannerOptions.stopLoopWhenDetached) startLoop()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (bannerManager.bannerOptions.stopLoopWhenDetached) stopLoop()
    }

    companion object {
        /** One step of the automatic turning, run by ViewCallbackTask every interval. */
        @JvmStatic
        fun autoScroll(pager: BannerViewPager) {
            // A step that runs after stopLoop does nothing and isn't posted again.
            if (!pager.looping) return
            pager.turnPage()
            pager.postDelayed(pager.loopTask, pager.bannerManager.bannerOptions.interval.toLong())
        }
    }

    /**
     * The page indicator, measured and drawn by the indicator package's drawers.
     */
    private class IndicatorView(context: Context, private val options: IndicatorOptions) : View(context) {
        private val drawer = DrawerDelegate(options)

        /** Picks the drawer again for options set after construction. */
        fun reset() {
            drawer.initDrawer(options)
            requestLayout()
            invalidate()
        }

        fun onPageScrolled(position: Int, offset: Float) {
            // Stores the list index and how far the page has slid toward the next, 0.25 for a
            // quarter, in the shared options, then redraws.
            options.currentPosition = position
            options.slideProgress = offset
            invalidate()
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // The size comes entirely from the drawer chosen for the options.
            val size = drawer.measure(widthMeasureSpec, heightMeasureSpec)
            setMeasuredDimension(size.width, size.height)
        }

        override fun onDraw(canvas: Canvas) {
            drawer.draw(canvas)
        }
    }
}
