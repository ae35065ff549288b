/*
 * Plain holder of a banner's settings; BannerManager owns one instance, which BannerViewPager
 * reads on create and again on each loop step, and whose indicatorOptions the indicator view
 * shares.
 */
package com.alreren.novel.ui.widget.bannerview

import banner.BannerStyle
import options.IndicatorOptions

/**
 * Settings of a [BannerViewPager]; they take effect when its pages are created.
 */
class BannerOptions {
    /** Milliseconds one automatic page turn takes. */
    var scrollDuration = 0
    var pageStyle = BannerStyle.PAGE_NORMAL
    var autoPlay = false
    var canLoop = true

    /** Milliseconds each page stays before the banner turns to the next. */
    var interval = 3000
    var stopLoopWhenDetached = false
    var userInputEnabled = true
    var indicatorMargin: BannerStyle.IndicatorMargin? = null
    val indicatorOptions = IndicatorOptions()
}

class BannerManager {
    val bannerOptions = BannerOptions()
}
