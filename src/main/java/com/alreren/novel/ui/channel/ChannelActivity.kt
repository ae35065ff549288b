/*
 * Shows the channels in a two-column grid, with each channel as a header row followed by its
 * category rows. loadChannels sets a loading view as the adapter's empty view, sets the view
 * model's state to 2 and starts the load through execute. Two LiveData observers then react:
 * channels fills the adapter, and state switches between the loading view, the rows and a retry
 * view. The adapter must be assigned before loadChannels runs, because loadChannels calls
 * setEmptyView on it.
 */
package com.alreren.novel.ui.channel

import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.alreren.novel.R
import com.alreren.novel.base.VMBaseActivity
import com.alreren.novel.data.model.ChannelSection
import com.alreren.novel.databinding.ActivityChannelBinding
import com.alreren.novel.lib.ATH
import com.alreren.novel.ui.widget.TitleBar
import app.channel.ChannelErrorCoroutine
import app.channel.ChannelLoadCoroutine
import app.channel.RetryClickListener
import com.alreren.novel.utils.getViewModel

class ChannelActivity : VMBaseActivity<ActivityChannelBinding>() {

  companion object {
    const val defaultState = 0
  }

  lateinit var adapter: ChannelAdapter
  /**
   * The observer appends to this list and hands the same list to the adapter, so the rows build up
   * across channel emissions.
   */
  val sections = mutableListOf<ChannelSection>()

  override fun getViewBinding(): ActivityChannelBinding {
    val view = layoutInflater.inflate(R.layout.activity_channel, null, false)
    var id = R.id.rlv_channel
    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rlv_channel)
    if (recyclerView != null) {
      id = R.id.title_bar
      val titleBar = ViewBindings.findChildViewById<TitleBar>(view, R.id.title_bar)
      if (titleBar != null) {
        return ActivityChannelBinding(view as LinearLayout, recyclerView, titleBar)
      }
    }
    // Report the first required view that is missing from the layout
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?): Unit = binding.run {
    ATH.applyRecyclerViewStyle(recyclerView)
    recyclerView.layoutManager = GridLayoutManager(this@ChannelActivity, 2)
    adapter = ChannelAdapter()
    recyclerView.adapter = adapter

    // This call comes after the adapter is created, because it calls setEmptyView on that adapter.
    loadChannels()

    getViewModel(ChannelViewModel::class.java).also {
      it.channels.observe(this@ChannelActivity) { channels ->
        for (channel in channels) {
          sections.add(ChannelSection(true, channel.name))
          for (c in channel.bookCategoryVOList) {
            sections.add(ChannelSection(false, c))
          }
        }
        adapter.setList(sections)
      }

      it.state.observe(this@ChannelActivity) { state ->
        when (state) {
          // State 2 means loading: clearing the list lets the loading view from loadChannels show
          // as the empty view.
          2 -> {
            adapter.setList(null)
            adapter.isUseEmpty = true
          }

          // State 3 hides the empty view and leaves the rows delivered through channels on screen.
          3 -> {
            adapter.isUseEmpty = false
          }

          else -> {
            // Any other state replaces the empty view with a network-error view, and a click on it
            // is handled by RetryClickListener.
            adapter.setList(null)
            val errorView = layoutInflater.inflate(R.layout.view_net_error, recyclerView, false)
            errorView.setOnClickListener(RetryClickListener(this@ChannelActivity))
            adapter.setEmptyView(errorView)
            adapter.isUseEmpty = true
          }
        }
      }
    }
  }

  fun loadChannels() {
    adapter.setEmptyView(R.layout.view_loading)
    getViewModel(ChannelViewModel::class.java).also {
      // The state is set to 2 before execute, so the loading view appears before any result
      // arrives; both lambdas wrap the same view model.
      it.state.value = 2
      it.execute({ ChannelLoadCoroutine(it).invoke() }, { e -> ChannelErrorCoroutine(it).invoke(e) })
    }
  }
}
