/*
 * Lists the books of one book type in a vertical list that loads more pages as the user scrolls.
 * It reads bookTypeId and channelName from the intent, stores the id on the view model and starts
 * the first load. After that, the books and state LiveData drive the adapter, and the state codes
 * cover loading, content, load-more progress and errors. Load-more requests come from
 * LoadMoreListener when the end of the list is reached.
 */
package com.alreren.novel.ui.channel

import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.alreren.novel.R
import com.alreren.novel.base.VMBaseActivity
import com.alreren.novel.databinding.ActivityChannelInfoBinding
import com.alreren.novel.lib.ATH
import com.alreren.novel.ui.widget.TitleBar
import app.channel.ChannelInfoErrorBlock
import app.channel.ChannelInfoLoadBlock
import app.channel.LoadMoreListener
import app.channel.RetryClickListener
import com.alreren.novel.utils.getViewModel

class ChannelInfoActivity : VMBaseActivity<ActivityChannelInfoBinding>() {

  companion object {
    const val defaultState = 0
  }

  /**
   * The view model is looked up through getViewModel each time this property is read, not stored
   * in a field.
   */
  val viewModel: ChannelInfoViewModel get() = getViewModel(ChannelInfoViewModel::class.java)
  lateinit var adapter: ChannelInfoAdapter

  override fun getViewBinding(): ActivityChannelInfoBinding {
    val view = layoutInflater.inflate(R.layout.activity_channel_info, null, false)
    var id = R.id.rlv_book
    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rlv_book)
    if (recyclerView != null) {
      id = R.id.title_bar
      val titleBar = ViewBindings.findChildViewById<TitleBar>(view, R.id.title_bar)
      if (titleBar != null) {
        return ActivityChannelInfoBinding(view as LinearLayout, recyclerView, titleBar)
      }
    }
    // Report the first required view that is missing from the layout
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    ATH.applyRecyclerViewStyle(binding.recyclerView)
    binding.recyclerView.layoutManager = LinearLayoutManager(this)

    adapter = ChannelInfoAdapter()
    binding.recyclerView.adapter = adapter

    viewModel.also {
      // The id must be set before execute so the load block can see it; if the extra is missing,
      // the id is 0.
      it.bookTypeId = intent.getLongExtra("bookTypeId", 0)
      it.execute({ ChannelInfoLoadBlock(it).invoke() }, { e -> ChannelInfoErrorBlock(it).invoke(e) })

      binding.titleBar.setTitle(intent.getStringExtra("channelName") ?: "")
      // The loading view serves as the empty view until state 3 hides it or an error view replaces
      // it.
      adapter.setEmptyView(R.layout.view_loading)
      it.books.observe(this@ChannelInfoActivity) { books ->
        adapter.setList(books)
      }

      it.state.observe(this@ChannelInfoActivity) { state ->
        when (state) {
          // Unlike ChannelActivity, state 2 shows the empty view without clearing the list.
          2 -> {
            adapter.isUseEmpty = true
          }

          3 -> {
            adapter.isUseEmpty = false
          }

          // States 5 to 8 drive the load-more footer: 5 enables it, 6 finishes a page, 8 marks the
          // end and 7 marks a failure.
          5 -> {
            adapter.loadMoreModule.isEnableLoadMore = true
          }

          6 -> {
            adapter.loadMoreModule.loadMoreComplete()
          }

          8 -> {
            adapter.loadMoreModule.loadMoreEnd()
          }

          7 -> {
            adapter.loadMoreModule.loadMoreFail()
          }

          else -> {
            // Any other state clears the list and shows a network-error view with a retry click.
            adapter.setList(null)
            val errorView = layoutInflater.inflate(R.layout.view_net_error, binding.recyclerView, false)
            errorView.setOnClickListener(RetryClickListener(this@ChannelInfoActivity))
            adapter.setEmptyView(errorView)
            adapter.isUseEmpty = true
          }
        }
      }
    }

    adapter.loadMoreModule.setOnLoadMoreListener(LoadMoreListener(this@ChannelInfoActivity))
    // Loading starts by itself when the end is reached, but not when the first page doesn't fill
    // the screen.
    adapter.loadMoreModule.isAutoLoadMore = true
    adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
  }
}
