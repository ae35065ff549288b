/*
 * Fetches app update data for the view model on the IO dispatcher, then assigns it to appUpdate
 * after control returns to the caller's context.
 */
package app.main

import com.alreren.novel.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun appUpdateCoroutine(mainViewModel: MainViewModel) {
    val netData = withContext(Dispatchers.IO) {
        mainViewModel.bookManager.requestAppUpdate()
    }
    mainViewModel.appUpdate.value = netData
}
