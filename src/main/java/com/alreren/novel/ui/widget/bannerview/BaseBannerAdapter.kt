/*
 * Keeps its own copy of the page list and presents it to ViewPager2, with a very large item count
 * when looping. Every bind turns the adapter position into a list index before calling the
 * subclass's bindItem or bindPayloads with the item and the list size. Subclasses supply the page
 * layout and binding; each created page view gets an ItemClickHandler for clicks.
 */
package com.alreren.novel.ui.widget.bannerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chapter.ItemClickHandler
import banner.BannerUtils

/**
 * Adapter of the banner pages. A looping banner reports [BannerUtils.MAX_VALUE] items and maps
 * each position back to its page in the list.
 */
abstract class BaseBannerAdapter<T> : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * The banner's page-click listener; a click on a page hands it with the page to
     * ItemClickHandler.
     */
    @JvmField
    var pageClickListener: Any? = null

    var isCanLoop = false

    private val list = mutableListOf<T>()

    /**
     * Copies the elements, so later changes to the caller's list aren't seen until setData runs
     * again; null gives an empty banner. Every page is rebound.
     */
    fun setData(data: List<T>?) {
        list.clear()
        if (data != null) list.addAll(data)
        notifyDataSetChanged()
    }

    fun getListSize(): Int = list.size

    override fun getItemCount(): Int {
        // Looping with two or more pages gives BannerUtils.MAX_VALUE items; one page, or looping
        // off, gives the plain size, such as 3.
        return if (isCanLoop && list.size > 1) BannerUtils.MAX_VALUE else list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(getItemLayoutId(viewType), parent, false)
        val holder = BaseViewHolder(view)
        // One listener per holder, set once at creation rather than on every bind.
        view.setOnClickListener(ItemClickHandler(this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val realPosition = BannerUtils.getRealPosition(position, list.size)
        bindItem(holder, list[realPosition], realPosition, list.size)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // No payloads means a full bind through the two-argument method.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        val realPosition = BannerUtils.getRealPosition(position, list.size)
        bindPayloads(holder, list[realPosition], realPosition, list.size, payloads)
    }

    abstract fun getItemLayoutId(viewType: Int): Int

    abstract fun bindItem(holder: BaseViewHolder, data: T, position: Int, pageSize: Int)

    abstract fun bindPayloads(holder: BaseViewHolder, data: T, position: Int, pageSize: Int, payloads: List<Any>)
}
