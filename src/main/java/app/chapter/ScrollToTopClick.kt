/*
 * A click action that scrolls the chapter list back to its first item at offset zero.
 */
package app.chapter

import android.view.View
import com.alreren.novel.ui.chapter.ChapterListFragment

class ScrollToTopClick(private val fragment: ChapterListFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.layoutManager.scrollToPositionWithOffset(0, 0)
    }
}
