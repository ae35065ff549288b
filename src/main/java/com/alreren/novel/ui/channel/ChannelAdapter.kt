/*
 * Binds the rows of the channel grid. Header rows use item_channel_head and show the channel name.
 * Normal rows use item_channel and show one category's channel text, cover and book count. Each
 * view holder is wrapped with its matching view binding when it is created, which lets convert and
 * convertHeader fetch the binding.
 */
package com.alreren.novel.ui.channel

import android.view.ViewGroup
import com.alreren.novel.R
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alreren.novel.data.model.BookCategoryResp
import com.alreren.novel.data.model.ChannelSection
import com.alreren.novel.databinding.ItemChannelBinding
import com.alreren.novel.databinding.ItemChannelHeadBinding
import app.channel.ChannelClickHandler
import app.chapter.ClickDispatcher
import ext.bindViewHolder
import ext.getBinding

class ChannelAdapter : BaseSectionQuickAdapter<ChannelSection, BaseViewHolder>(R.layout.item_channel_head, R.layout.item_channel) {
  override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    // The holder is wrapped with the binding for its view type, so convert and convertHeader can fetch it with
    // getBinding.
    val holder = super.onCreateDefViewHolder(parent, viewType)
    // Only the header and normal view types are accepted; any other type throws
    // IllegalStateException.
    return when (viewType) {
      SectionEntity.HEADER_TYPE -> holder.bindViewHolder(ItemChannelHeadBinding::bind)
      SectionEntity.NORMAL_TYPE -> holder.bindViewHolder(ItemChannelBinding::bind)
      else -> throw IllegalStateException()
    }
  }

  override fun convert(holder: BaseViewHolder, item: ChannelSection) {
    // Normal rows must carry a BookCategoryResp; any other object makes this cast throw.
    val category = item.obj as BookCategoryResp
    // The click goes through ClickDispatcher with code 0, using a handler that holds this adapter
    // and the category.
    holder.itemView.setOnClickListener(ClickDispatcher(ChannelClickHandler(this, category), 0))
    val binding = holder.getBinding<ItemChannelBinding>()
    binding.subtitleText.text = category.bChannel
    // Empty strings take the name and author arguments, which ChannelInfoAdapter fills with a
    // book's name and author.
    binding.coverImage.load(category.imgUrl, "", "")
    // The count is followed by 本; for example, 120 shows as "120本".
    binding.titleText.text = category.bookCount.toString() + "本"
  }

  override fun convertHeader(holder: BaseViewHolder, item: ChannelSection) {
    // Header rows carry the channel name as a String.
    val title = item.obj as String
    val binding = holder.getBinding<ItemChannelHeadBinding>()
    binding.titleText.text = title
  }
}
