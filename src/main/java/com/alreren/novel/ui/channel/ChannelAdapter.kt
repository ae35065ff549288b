package com.alreren.novel.ui.channel

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alreren.novel.data.model.BookCategoryResp
import com.alreren.novel.data.model.ChannelSection
import com.alreren.novel.databinding.ItemChannelBinding
import com.alreren.novel.databinding.ItemChannelHeadBinding
import app.channel.ChannelClickHandler
import app.channel.ClickListenerWrapper
import y.CompareUtils

/**
 * Header rows and category rows use separate layouts and bindings.
 */
class ChannelAdapter : BaseSectionQuickAdapter<ChannelSection, BaseViewHolder>(2131492964, 2131492963) {
  override fun n(parent: ViewGroup, viewType: Int): BaseViewHolder {
    // The holder is wrapped with the binding for its view type, so c and u can fetch it with
    // getBinding.
    val holder = super.n(parent, viewType)
    // -99: section header, -100: regular item
    return when (viewType) {
      -99 -> CompareUtils.withBinding(holder, ItemChannelHeadBinding::bind)
      -100 -> CompareUtils.withBinding(holder, ItemChannelBinding::bind)
      else -> throw IllegalStateException()
    }
  }

  override fun c(holder: BaseViewHolder, item: ChannelSection) {
    // Non-header entries must carry a BookCategoryResp. Any other payload throws
    // ClassCastException.
    val category = item.obj as BookCategoryResp
    holder.itemView.setOnClickListener(ClickListenerWrapper(ChannelClickHandler(this@ChannelAdapter, category), 0))
    val binding: ItemChannelBinding = CompareUtils.getBinding(holder)
    binding.subtitleText.text = category.bChannel
    binding.coverImage.loadImage(category.imgUrl, "", "")
    // For example, bookCount 35 shows "35本".
    binding.titleText.text = category.bookCount.toString() + "本"
  }

  override fun u(holder: BaseViewHolder, item: ChannelSection) {
    // Header entries must carry a String.
    val title = item.obj as String
    val binding: ItemChannelHeadBinding = CompareUtils.getBinding(holder)
    binding.titleText.text = title
  }
}
