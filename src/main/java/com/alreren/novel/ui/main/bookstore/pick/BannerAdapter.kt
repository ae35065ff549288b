/*
 * Binds banner pages of BookListResp items, each using the item_banner_item layout: bindItem finds
 * the cover view once per holder, keeps it in the holder's views map for later binds, and loads
 * the item's cover URL, book name and author name into it.
 */
package com.alreren.novel.ui.main.bookstore.pick

import android.view.View
import com.alreren.novel.R
import com.alreren.novel.data.model.BookListResp
import com.alreren.novel.ui.widget.bannerview.BaseBannerAdapter
import com.alreren.novel.ui.widget.bannerview.BaseViewHolder
import com.alreren.novel.ui.widget.image.CoverImageView

class BannerAdapter : BaseBannerAdapter<BookListResp>() {

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_banner_item
    }

    override fun bindItem(holder: BaseViewHolder, data: BookListResp, position: Int, pageSize: Int) {
        // The holder caches looked-up views by id
        var view: View? = holder.views.get(R.id.coverIv)
        if (view == null) {
            view = holder.itemView.findViewById(R.id.coverIv)
            holder.views.put(R.id.coverIv, view)
        }
        // The cast fails with a ClassCastException if coverIv in the layout is not a
        // CoverImageView.
        val coverImageView = view as CoverImageView
        coverImageView.load(data.coverImgUrl, data.bBookName, data.bAuthorName)
    }

    override fun bindPayloads(
        holder: BaseViewHolder,
        data: BookListResp,
        position: Int,
        pageSize: Int,
        payloads: List<Any>
    ) {
    }
}
