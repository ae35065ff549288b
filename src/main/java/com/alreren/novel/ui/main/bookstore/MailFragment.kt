/*
 * Shows the bookstore home screen: a toolbar with a search action and a list drawn by
 * StoreBookAdapter over the books list. On creation it sets up paging with load-more turned off
 * and registers callbacks on the view model's likeBooks, homeList and pageState LiveData. It then
 * calls refresh, which shows a loading placeholder, sets pageState to 2 and launches
 * loadAllCoroutine, with loadAllErrorCoroutine handling errors.
 */
package com.alreren.novel.ui.main.bookstore

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.SupportMenuInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.item.TypedItem
import bookstore.mail.callbacks.FooterStateCallback
import bookstore.mail.callbacks.HomeDataCallback
import bookstore.mail.callbacks.LikeListCallback
import bookstore.mail.callbacks.loadAllCoroutine
import bookstore.mail.callbacks.loadAllErrorCoroutine
import bookstore.mail.callbacks.LoadMoreListener
import com.alreren.novel.R
import com.alreren.novel.base.VMBaseFragment
import com.alreren.novel.databinding.FragmentMailBinding
import com.alreren.novel.lib.ATH
import com.alreren.novel.ui.main.bookstore.pick.StoreBookAdapter
import com.alreren.novel.ui.search.SearchActivity
import com.alreren.novel.utils.getViewModel
import com.alreren.novel.utils.viewbindingdelegate.viewBinding
import loadmore.DefaultLoadMoreView
import android.content.Intent

class MailFragment : VMBaseFragment<MailViewModel>(R.layout.fragment_mail) {
    val binding by viewBinding(FragmentMailBinding::bind)
    lateinit var adapter: StoreBookAdapter<TypedItem>
    /**
     * This list instance is handed to StoreBookAdapter in onFragmentCreated.
     */
    val books = mutableListOf<TypedItem>()

    /**
     * Page counter that starts at 1.
     */
    var page = 1

    override val viewModel: MailViewModel
        get() = getViewModel(MailViewModel::class.java)

    override fun onCreateOptionsMenu(menu: Menu) {
        SupportMenuInflater(requireContext()).inflate(R.menu.main_bookstore, menu)
    }

    override fun onCompatOptionsItemSelected(item: MenuItem) {
        if (item.itemId == R.id.action_search) {
            // Only the search item is handled; every other menu item is ignored.
            requireActivity().startActivity(Intent(requireActivity(), SearchActivity::class.java))
        }
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        setSupportToolbar(binding.titleBar.toolbar)
        ATH.applyRecyclerViewStyle(binding.mailList)
        binding.mailList.layoutManager = LinearLayoutManager(context)


        adapter = StoreBookAdapter(books, requireActivity())
        adapter.loadMoreModule.loadMoreView = DefaultLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener(LoadMoreListener(this))
        adapter.loadMoreModule.isAutoLoadMore = true
        // Load-more starts disabled, so LoadMoreListener is not triggered until isEnableLoadMore
        // is set to true.
        adapter.loadMoreModule.isEnableLoadMore = false

        viewModel.likeBooks.observe(viewLifecycleOwner, LikeListCallback(this))
        binding.mailList.adapter = adapter

        // 开始加载
        refresh()

        // These observers are registered after refresh has already set pageState, so LiveData
        // hands FooterStateCallback that latest value once the view lifecycle is active.
        with(viewModel) {
            homeList.observe(viewLifecycleOwner, HomeDataCallback(this@MailFragment))
            pageState.observe(viewLifecycleOwner, FooterStateCallback(this@MailFragment))
        }
    }


    fun refresh() {
        // The loading_body layout stays visible while the list is empty.
        adapter.setEmptyView(R.layout.loading_body)
        with(viewModel) {
            pageState.value = 2
            launch({ loadAllCoroutine() }, { loadAllErrorCoroutine(it) }, isShowLoading = false)
        }
    }
}
