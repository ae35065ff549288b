/*
 * Makes the read view reapply the currently configured page animation.
 */
package app.read

import com.alreren.novel.ui.read.ReadBookActivity

/**
 * 同步页面动画
 */
suspend fun ReadBookActivity.upPageAnimCoroutine() {
 binding.readView.upPageAnim()
}
