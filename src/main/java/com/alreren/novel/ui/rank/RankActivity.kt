/*
 * Shows a ranking screen with a list of rank types and a list of books for the selected type. On
 * creation it styles and wires both RecyclerViews, then asks the view model's repository for the
 * types. The rankLiveData observer fills the type list, copies the first type's id list into the
 * view model and calls refreshData. refreshData loads those books into bookListLiveData, whose
 * observer fills the book list, while integer codes posted to stateLiveData switch the empty view
 * and the load-more footer. Both adapters are assigned before any observer is registered, because
 * every observer uses them.
 */
package com.alreren.novel.ui.rank

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alreren.novel.R
import com.alreren.novel.base.VMBaseActivity
import com.alreren.novel.base.coroutine.TypeClickHandler
import app.chapter.ViewClickHandler
import app.ui.rank.RankLoadMoreListener
import com.alreren.novel.databinding.ActivityRankBinding
import com.alreren.novel.lib.ATH
import com.alreren.novel.utils.getViewModel

class RankActivity : VMBaseActivity<ActivityRankBinding>() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    lateinit var typeAdapter: TypeAdapter
    lateinit var adapter: RankAdapter

    fun obtainViewModel(): RankViewModel {
        return getViewModel(RankViewModel::class.java)
    }

    override fun getViewBinding(): ActivityRankBinding {
        return ActivityRankBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        ATH.applyRecyclerViewStyle(binding.rlvRank)
        ATH.applyRecyclerViewStyle(binding.rlvType)

        binding.rlvRank.layoutManager = LinearLayoutManager(this)
        adapter = RankAdapter()
        binding.rlvRank.adapter = adapter

        binding.rlvType.layoutManager = LinearLayoutManager(this)
        typeAdapter = TypeAdapter()
        binding.rlvType.adapter = typeAdapter

        val viewModel = obtainViewModel()
        viewModel.launch({
            // getOrNull turns a failed result into null, so nothing is posted and the type list
            // stays empty.
            viewModel.repository.getRankListByType().getOrNull()?.let { viewModel.rankLiveData.postValue(it) }
        }, {
            // errors while loading the rank types are ignored
        })
        typeAdapter.setOnItemClickListener (TypeClickHandler(this))

        obtainViewModel().run {
            rankLiveData.observe(this@RankActivity) { resp ->
                if (resp != null && resp.isNotEmpty()) {
                    typeAdapter.setList(resp)
                    maleFrequencyBookIdList = typeAdapter.data[DEFAULT_TYPE].maleFrequencyBookIdList
                    resp[DEFAULT_TYPE].isSelect = true
                    refreshData()
                }
            }

            bookListLiveData.observe(this@RankActivity) { books ->
                adapter.setList(books)
            }

            stateLiveData.observe(this@RankActivity) { state ->
                when (state) {
                    2 -> adapter.isUseEmpty = true
                    3 -> adapter.isUseEmpty = false
                    5 -> adapter.loadMoreModule.isEnableLoadMore = true
                    6 -> adapter.loadMoreModule.loadMoreComplete()
                    8 -> adapter.loadMoreModule.loadMoreEnd()
                    7 -> adapter.loadMoreModule.loadMoreFail()
                    else -> {
                        adapter.setList(null)
                        val errorView = layoutInflater.inflate(R.layout.layout_network_error, binding.rlvRank, false)
                        errorView.setOnClickListener(ViewClickHandler(this@RankActivity))
                        adapter.setEmptyView(errorView)
                        adapter.isUseEmpty = true
                    }
                }
            }

            adapter.loadMoreModule.setOnLoadMoreListener(RankLoadMoreListener(this@RankActivity))
            adapter.loadMoreModule.isAutoLoadMore = true
            // With this false, load more is not triggered while the books do not fill the page.
            adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        }
    }

    /**
     * Clears the list and shows the loading layout before the request.
     */
    fun refreshData() {
        // Clearing first lets the loading layout show as the empty view until the books arrive.
        adapter.setList(null)
        adapter.setEmptyView(R.layout.layout_loading)
        val viewModel = obtainViewModel()
        viewModel.launch({
            // getOrThrow sends a failed result to the error callback below, and bookList keeps the
            // latest list that loaded.
            viewModel.repository.getRankTypeBookList(viewModel.maleFrequencyBookIdList).getOrThrow().let {
                viewModel.bookList = it
                viewModel.bookListLiveData.postValue(it)
            }
        }, {
            // a state the observer does not handle shows the network error view
            viewModel.stateLiveData.postValue(4)
        })
    }
}
