/*
 * A click action that scrolls the chapter list to the current chapter index, aligned to the top.
 */
package app.chapter

import android.view.View
import com.alreren.novel.ui.chapter.ChapterListFragment

class ScrollToCurrentClick(private val fragment: ChapterListFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.layoutManager.scrollToPositionWithOffset(fragment.currentIndex, 0)
    }
}
