/*
 * Schedules an update for every stored book by passing the full database book list to
 * scheduleUpdate.
 */
package app.main

import com.alreren.novel.App
import com.alreren.novel.ui.MainViewModel

fun MainViewModel.upAllBookTocCoroutine() {
    scheduleUpdate(App.database.bookDao.getAllBooks())
}
