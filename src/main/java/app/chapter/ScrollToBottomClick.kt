/*
 * A click action that scrolls the chapter list so its last item is aligned to the top.
 */
package app.chapter

import android.view.View
import com.alreren.novel.ui.chapter.ChapterListFragment

class ScrollToBottomClick(private val fragment: ChapterListFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // With zero items, this guard keeps the scroll from targeting position -1.
        if (fragment.adapter.itemCount > 0) {
            fragment.layoutManager.scrollToPositionWithOffset(fragment.adapter.itemCount - 1, 0)
        }
    }
}
