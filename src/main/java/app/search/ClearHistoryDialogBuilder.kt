/*
 * Fills the clear-history dialog: the clear button deletes every stored search record, and cancel
 * runs no action of its own.
 */
package app.search

import android.content.DialogInterface

import com.alreren.novel.App
import com.alreren.novel.R
import com.alreren.novel.ui.search.SearchActivity

import dialog.DialogBuilder

/**
 * 描述：清除搜索记录的弹框
 */
class ClearHistoryDialogBuilder(private val activity: SearchActivity) : (DialogBuilder) -> Unit {
	override fun invoke(builder: DialogBuilder) {
		builder.addPositiveButton(R.string.clear) {
			App.database.searchDao.deleteAll()
			// Re-reads the now empty table and posts it so the history list refreshes.
			activity.viewModel().historyLiveData.postValue(App.database.searchDao.listByTime)
		}
		builder.addNegativeButton(R.string.cancel) {}
	}
}
