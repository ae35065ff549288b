/*
 * Shows recommendation rows of RecommendRank items in two layouts picked by item type through
 * BaseMultiItemQuickAdapter: type 3 uses item_recomment_item and type 105 uses
 * item_recomment_first_item. onCreateDefViewHolder lets the library inflate the layout, then
 * passes the holder to bindViewHolder with the binder object for that type. convert later reads
 * the binding back with getBinding of the same binding class. Rows of both types get
 * ATH.applyTheme, a cover and a title.
 */
package com.alreren.novel.ui.main.bookstore.pick

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alreren.novel.R
import com.alreren.novel.data.model.RecommendRank
import com.alreren.novel.databinding.ItemRecommentFirstItemBinding
import com.alreren.novel.databinding.ItemRecommentItemBinding
import com.alreren.novel.lib.ATH
import handler.RecommendItemHandler
import app.chapter.ClickDispatcher
import ext.getBinding
import ext.bindViewHolder

/**
 * 推荐值
 */

class RecommendAdapter : BaseMultiItemQuickAdapter<RecommendRank, BaseViewHolder>(null)  {

    init {
        addItemType(3, R.layout.item_recomment_item)
        addItemType(105, R.layout.item_recomment_first_item)
    }

    override fun convert(holder: BaseViewHolder, item: RecommendRank) {
       when(item.itemType){
           3->{
               val itemView = holder.itemView
               ATH.applyTheme(itemView)
               // Only type 3 rows get a click listener; type 105 rows set none here.
               itemView.setOnClickListener(ClickDispatcher(RecommendItemHandler(itemView, item), 7))
               holder.getBinding<ItemRecommentItemBinding>().run {
                   coverImage.load(item.coverImageUrl,item.bBookName,item.bAuthorName)
                   titleText.text=item.bBookName
               }
           }
           105->{
               ATH.applyTheme(holder.itemView)
               holder.getBinding<ItemRecommentFirstItemBinding>().run {
                   coverImage.load(item.coverImageUrl,item.bBookName,item.bAuthorName)
                   titleText.text=item.bBookName
               }
           }
       }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // Any view type not registered in init ends in an IllegalStateException.
        return when (viewType) {
            3 -> holder.bindViewHolder(RecommendItemBinder)
            105 -> holder.bindViewHolder(RecommendFirstItemBinder)
            else -> throw IllegalStateException()
        }
    }
}
