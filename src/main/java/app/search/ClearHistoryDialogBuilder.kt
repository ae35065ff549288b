package app.search

import android.content.DialogInterface

import com.alreren.novel.App
import com.alreren.novel.R
import com.alreren.novel.ui.search.SearchActivity

import dialog.a_2

/**
 * 描述：清除搜索记录的弹框
 */
class ClearHistoryDialogBuilder(private val activity: SearchActivity) : (a_2<out DialogInterface>) -> Unit {
	override fun invoke(builder: a_2<out DialogInterface>) {
		builder.a(R.string.clear) {
			App.instance.searchDao.deleteAll()
			// After deleting, the list is read again from searchDao, so observers see what is
			// actually stored.
			activity.viewModel().historyLiveData.postValue(App.instance.searchDao.listByTime)
		}
		builder.e(R.string.cancel) {}
	}
}
