package dailyactions

import com.alreren.novel.ui.daily.DailyViewModel

internal suspend fun DailyViewModel.initDataErrorCoroutine() {
    // State 4 is set, and books is left unchanged.
    status.value = 4
}
