/*
 * Sets the view model's status to 4 and does nothing else.
 */
package ui.end

import com.alreren.novel.ui.end.EndViewModel

internal suspend fun EndViewModel.initDataErrorCoroutine() {
    status.value = 4
}
