/*
 * Binds a list of reading tasks to rows; each row is inflated from the task item layout and shows
 * the task's name and its coin reward.
 */
package com.alreren.novel.ui.main.task

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alreren.novel.base.BaseBindingAdapter
import com.alreren.novel.base.VBViewHolder
import com.alreren.novel.data.model.ReadTaskResp
import com.alreren.novel.databinding.ItemReadTaskBinding

class TaskAdapter() : BaseBindingAdapter<ReadTaskResp>() {

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemReadTaskBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder, item: ReadTaskResp) {
        // The cast holds because onCreateViewBinding only ever inflates ItemReadTaskBinding for
        // every row.
        with(holder.binding as ItemReadTaskBinding) {
            actionButton.text = item.rewardCoin.toString()
            descriptionText.text = item.name
            holder
                .itemView
                .setOnClickListener { _ ->
                }
        }
    }

}
