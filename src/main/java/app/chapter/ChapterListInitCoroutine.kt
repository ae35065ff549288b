/*
 * Builds the chapter list view. If the view model holds a book, it records that book's current
 * chapter, shows a title(current/total) label and starts an IO scan for cached chapter files.
 */
package app.chapter

import com.alreren.novel.ui.chapter.ChapterListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 初始化逻辑协程
 */
class ChapterListInitCoroutine(private val fragment: ChapterListFragment) {
    suspend fun invoke() {
        fragment.initView()
        val book = fragment.viewModel().book
        book?.let {
            fragment.currentIndex = it.durChapterIndex
            fragment.binding().chapterCountText.text = buildString {
                append(it.durChapterTitle)
                append('(')
                // The index is zero-based, so index 4 shows as "Title(5/120)".
                append(it.durChapterIndex + 1)
                append('/')
                // If the chapter list is not loaded, the label shows "null" as the total.
                append(fragment.chapterList?.value?.size)
                append(')')
            }
            fragment.launch(Dispatchers.IO) {
                CacheFileNamesCoroutine(fragment, it).invoke()
            }
        }
    }
}
