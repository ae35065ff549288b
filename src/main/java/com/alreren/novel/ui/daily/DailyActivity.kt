package com.alreren.novel.ui.daily

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.chapter.ViewClickHandler
import com.alreren.novel.R
import com.alreren.novel.base.VMBaseActivity
import com.alreren.novel.databinding.ActivityDailyBinding
import com.alreren.novel.lib.ATH
import dailyactions.DailyBooksLoader
import dailyactions.DailyLoadMoreListener
import dailyactions.DailyRequestErrorHandler
import f0.b_2
import viewmodel.ViewModelHelper

/**
 * Screen listing books for the ids passed in the "bookIds" intent extra, driven by integer status
 * codes from DailyViewModel.
 */
class DailyActivity : VMBaseActivity<DailyViewModel, ActivityDailyBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned in onActivityCreated before loadData and the observers touch it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: DailyAdapter

    override val viewModel: DailyViewModel
        get() = ViewModelHelper.getViewModel(this, DailyViewModel::class.java)

    override fun getViewBinding(): ActivityDailyBinding = ActivityDailyBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        ATH.applyRecyclerViewStyle(binding.rlvDaily)

        binding.rlvDaily.layoutManager = LinearLayoutManager(this)
        adapter = DailyAdapter()
        binding.rlvDaily.adapter = adapter

        // A missing extra becomes an empty list, so bookIds is never null.
        val bookIds = intent.getIntegerArrayListExtra("bookIds") ?: arrayListOf()
        // Set before loadData so the loader sees the ids.
        viewModel.bookIds = bookIds

        // Runs before the observers are added; LiveData still hands over its latest value on
        // observe, but only the latest.
        loadData()

        // Observe
        viewModel.books.observe(this, Observer { books ->
            adapter.s(books)
        })

        // React to the load state codes posted by the view model
        viewModel.status.observe(this, Observer {
            // Any code other than 2, 3, 5, 6, 7 or 8, including null, falls to the error branch.
            when (it) {
                2 -> adapter.b_4 = true
                3 -> adapter.b_4 = false
                5 -> adapter.i().j(true)
                6 -> adapter.i().f()
                8 -> b_2.g(adapter.i(), false, 1, null)
                7 -> adapter.i().h()
                else -> {
                    // Clears the list before the error view is set.
                    adapter.s(null)
                    val errorView = layoutInflater.inflate(R.layout.view_error, binding.rlvDaily, false)
                    errorView.setOnClickListener(ViewClickHandler(this))
                    adapter.r(errorView)
                    adapter.b_4 = true
                }
            }
        })

        adapter.i().setOnLoadMoreListener(DailyLoadMoreListener(this))
        adapter.i().f = true
        adapter.i().g = false
    }

    fun loadData() {
        // Shows view_init while the request runs; an error status later replaces it with
        // view_error.
        adapter.q(R.layout.view_init)
        viewModel.execute(DailyBooksLoader(viewModel, null), DailyRequestErrorHandler(viewModel, null))
    }

}
