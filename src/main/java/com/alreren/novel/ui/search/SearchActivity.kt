/*
 * Sets up the search screen: a results list, three-column grids of history and hot words, and
 * observers of SearchViewModel's LiveData that update them. Typing goes through SearchTextWatcher,
 * and tapping a history or hot word puts it into the search field. search() records the keyword in
 * the history table, refreshes the history grid, then starts the first-page search with its own
 * error handler.
 */
package com.alreren.novel.ui.search

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.chapter.ViewClickHandler
import app.search.ClearHistoryDialogBuilder
import app.search.HistoryListObserver
import app.search.HotWordsObserver
import app.search.SearchResultObserver
import app.search.SearchLoadMoreListener
import app.search.SearchStateObserver
import app.search.SearchTextWatcher
import app.search.onSearchBookError
import app.search.searchBook
import com.alreren.novel.App
import com.alreren.novel.R
import com.alreren.novel.base.VMBaseActivity
import com.alreren.novel.data.db.entity.SearchHistory
import com.alreren.novel.databinding.ActivitySearchBinding
import com.alreren.novel.utils.alert
import com.alreren.novel.utils.getViewModel

/**
 * 搜索页：输入即搜索，空输入时显示搜索历史与热门搜索词
 */
class SearchActivity : VMBaseActivity<ActivitySearchBinding>() {

    val mSearchAdapter = SearchAdapter()
    /**
     * History items show their word; hot words are shown as they are.
     */
    val mHisAdapter = SearchWordAdapter<SearchHistory> { it.word }
    val mHotAdapter = SearchWordAdapter<String> { it }

    fun viewModel() = getViewModel(SearchViewModel::class.java)

    override fun getViewBinding() = ActivitySearchBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.rlvSearch.layoutManager = LinearLayoutManager(this)
        binding.rlvSearch.adapter = mSearchAdapter
        binding.historyLayout.layoutManager = GridLayoutManager(this, 3)
        binding.historyLayout.adapter = mHisAdapter
        binding.hotLayout.layoutManager = GridLayoutManager(this, 3)
        binding.hotLayout.adapter = mHotAdapter
        // 点击历史或热门词即以它搜索
        mHisAdapter.setOnItemClickListener { _, _, position -> binding.searchEdit.setText(mHisAdapter.getItem(position).word) }
        mHotAdapter.setOnItemClickListener { _, _, position -> binding.searchEdit.setText(mHotAdapter.getItem(position)) }
        // Further result pages are requested through SearchLoadMoreListener when the results list
        // asks for more.
        mSearchAdapter.loadMoreModule.setOnLoadMoreListener(SearchLoadMoreListener(this))
        binding.searchEdit.addTextChangedListener(SearchTextWatcher(binding, this))
        binding.backImage.setOnClickListener(ViewClickHandler(this))
        // 点击搜索历史标题，确认后清除历史
        binding.historyTitle.setOnClickListener {
            alert(R.string.clear_history, R.string.sure_clear_history, ClearHistoryDialogBuilder(this)).show()
        }

        viewModel().run {
            stateLiveData.observe(this@SearchActivity, SearchStateObserver(this@SearchActivity))
            resultLiveData.observe(this@SearchActivity, SearchResultObserver(this@SearchActivity))
            historyLiveData.observe(this@SearchActivity, HistoryListObserver(this@SearchActivity))
            hotWordsLiveData.observe(this@SearchActivity, HotWordsObserver(this@SearchActivity))
            // History is read from the database while the activity is created, and read again
            // after each insert in search().
            historyLiveData.value = App.database.searchDao.listByTime
            // Hot words load without the loading indicator and with no error handler; repo.value
            // creates the repository on first use.
            launch({ hotWordsLiveData.value = repo.value.getHotWords() }, isShowLoading = false)
        }
    }

    /**
     * 以 viewModel 的 keyword 搜索第一页，并记入搜索历史
     */
    fun search() {
        val model = viewModel()
        // The entry is stored before the search runs, so it stays even if the search fails.
        App.database.searchDao.insert(SearchHistory(model.keyword))
        model.historyLiveData.value = App.database.searchDao.listByTime
        // Failures go to onSearchBookError on the same view model.
        model.launch({ searchBook(model) }, { model.onSearchBookError(it) })
    }
}
