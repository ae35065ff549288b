/*
 * Keeps a row's view binding on its item view under tag_view_binding, so bindViewHolder must run
 * before getBinding; getBinding's cast is unchecked, so VB must be the type that binder produced.
 */
package ext

import android.view.View
import androidx.viewbinding.ViewBinding
import com.alreren.novel.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Binds the holder's row with [binder] and keeps the binding on it for [getBinding]. */
fun <VB : ViewBinding> BaseViewHolder.bindViewHolder(binder: (View) -> VB): BaseViewHolder {
    itemView.setTag(R.id.tag_view_binding, binder(itemView))
    return this
}

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> BaseViewHolder.getBinding(): VB = itemView.getTag(R.id.tag_view_binding) as VB
