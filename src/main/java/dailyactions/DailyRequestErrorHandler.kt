/*
 * Records a failed daily-list request by setting the view model's status to 4.
 */
package dailyactions

import com.alreren.novel.ui.daily.DailyViewModel

class DailyRequestErrorHandler(private val viewModel: DailyViewModel) {
    fun invoke() {
        // State 4 is set, and books is left unchanged.
        viewModel.status.value = 4
    }
}
