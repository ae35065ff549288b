/*
 * Shows a list of books for the intent's ids, backed by EndViewModel. Setup creates the list and
 * adapter, passes the ids to the view model and starts loading through the initDataCoroutine
 * extension. It then observes books, which replaces the adapter's rows, and status, which drives
 * the empty view and load-more state.
 */
package com.alreren.novel.ui.end

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.chapter.ViewClickHandler
import com.alreren.novel.R
import com.alreren.novel.base.VMBaseActivity
import com.alreren.novel.databinding.ActivityEndBinding
import com.alreren.novel.lib.ATH
import ui.end.initDataCoroutine
import ui.end.initDataErrorCoroutine
import ui.end.EndLoadMoreListener
import com.alreren.novel.utils.getViewModel

class EndActivity : VMBaseActivity<ActivityEndBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var adapter: EndAdapter

    val viewModel: EndViewModel
        get() = getViewModel(EndViewModel::class.java)

    override fun getViewBinding(): ActivityEndBinding = ActivityEndBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        ATH.applyRecyclerViewStyle(binding.rlvEnd)

        binding.rlvEnd.layoutManager = LinearLayoutManager(this)
        // The adapter must exist before loadData, since loadData sets an empty view on this
        // lateinit field.
        adapter = EndAdapter()
        binding.rlvEnd.adapter = adapter

        // If the extra is absent, the ids become an empty list. They are set on the view model
        // before loadData starts initDataCoroutine on it.
        val bookIds = intent.getIntegerArrayListExtra("bookIds") ?: arrayListOf()
        viewModel.bookIds = bookIds

        loadData()

        // Observe
        viewModel.books.observe(this, Observer { books ->
            adapter.setList(books)
        })

        // React to the load state codes posted by the view model
        viewModel.status.observe(this, Observer {
            // Codes not listed below, such as 4, all go to the error branch.
            when (it) {
                2 -> adapter.isUseEmpty = true
                3 -> adapter.isUseEmpty = false
                5 -> adapter.loadMoreModule.isEnableLoadMore = true
                6 -> adapter.loadMoreModule.loadMoreComplete()
                8 -> adapter.loadMoreModule.loadMoreEnd()
                7 -> adapter.loadMoreModule.loadMoreFail()
                else -> {
                    // Emptying the rows lets the error view appear as the empty view. Its click
                    // goes to ViewClickHandler with this activity.
                    adapter.setList(null)
                    val errorView = layoutInflater.inflate(R.layout.view_error, binding.rlvEnd, false)
                    errorView.setOnClickListener(ViewClickHandler(this))
                    adapter.setEmptyView(errorView)
                    adapter.isUseEmpty = true
                }
            }
        })

        adapter.loadMoreModule.setOnLoadMoreListener(EndLoadMoreListener(this))
        adapter.loadMoreModule.isAutoLoadMore = true
        // When this is false, load-more stays idle while the first page leaves the list unfilled.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    fun loadData() {
        adapter.setEmptyView(R.layout.view_init)
        viewModel.execute({ viewModel.initDataCoroutine() }, { viewModel.initDataErrorCoroutine() })
    }

}
