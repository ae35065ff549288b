/*
 * Receives the end of a page animation and passes its direction on to PageView.fillPage.
 */
package app.pageview

import app.reader.anim.PageDirection
import com.alreren.novel.ui.read.page.PageView

/**
 * Told by the page animation when it ends, so the page view turns to the page it slid in.
 */
class PageViewCallback(private val pageView: PageView) {
    fun onScrollEnd(direction: PageDirection) {
        pageView.fillPage(direction)
    }
}
