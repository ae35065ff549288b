/*
 * Handles a tap on a rank type. It marks only the tapped entry as selected, redraws the list, and
 * points the activity's view model at that type's book ids before reloading.
 */
package com.alreren.novel.base.coroutine

import android.view.View
import com.alreren.novel.data.model.BookRankResp
import com.alreren.novel.ui.rank.RankActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * Selects the tapped rank type and loads its books, as RankActivity does for the first type.
 */
class TypeClickHandler(private val activity: RankActivity) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the filtered list, so it lines up with the adapter only while all of
        // the adapter's data are BookRankResp.
        val types = adapter.data.filterIsInstance<BookRankResp>()
        types.forEachIndexed { index, type -> type.isSelect = index == position }
        adapter.notifyDataSetChanged()
        activity.obtainViewModel().maleFrequencyBookIdList = types[position].maleFrequencyBookIdList
        activity.refreshData()
    }
}
