/*
 * Renders a mixed bookstore feed in which each item type shows one of five row layouts: a banner
 * carousel, a diamond grid, a theme grid of books, a single book row, and a header row. The init
 * block links type codes 100 to 104 to layouts, and onCreateDefViewHolder attaches the matching
 * view binding to each new holder under the same codes. convert then picks a branch by the item's
 * runtime class and reads that binding back with getBinding. Load-more support comes from a
 * BaseLoadMoreModule built on this adapter.
 */
package com.alreren.novel.ui.main.bookstore.pick

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import action.BookClickHandler
import bookstore.BannerClickListener
import action.ThemeClickHandler
import banner.BannerStyle
import app.chapter.ClickDispatcher
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alreren.novel.R
import com.alreren.novel.data.model.BannerEntity
import com.alreren.novel.data.model.DiamondEntity
import com.alreren.novel.data.model.LikeEntity
import com.alreren.novel.data.model.LikeHeadEntity
import com.alreren.novel.data.model.ThemeEntity
import com.alreren.novel.databinding.ItemBannerBinding
import com.alreren.novel.databinding.ItemBookCommonBinding
import com.alreren.novel.databinding.ItemDiamondBinding
import com.alreren.novel.databinding.ItemHotBinding
import com.alreren.novel.databinding.ItemLikeHeadBinding
import com.alreren.novel.lib.ATH
import ext.bindViewHolder
import ext.getBinding
import app.item.TypedItem
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import dimen.DensityUtils

/**
 * The activity's lifecycle is used to observe each banner view.
 */
class StoreBookAdapter<T : TypedItem>(list: MutableList<T>, val activity: FragmentActivity) :
    BaseMultiItemQuickAdapter<T, BaseViewHolder>(list), LoadMoreModule {

    /**
     * The passed adapter is ignored, and the module is always built on this instance.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(this)
    }

    /**
     * These codes must match the cases in onCreateDefViewHolder, because a code registered here
     * but missing there makes holder creation throw.
     */
    init {
        addItemType(100, R.layout.item_banner)

        addItemType(101, R.layout.item_diamond)

        addItemType(102, R.layout.item_hot)

        addItemType(103, R.layout.item_book_common)

        addItemType(104, R.layout.item_like_head)

    }

    /**
     * Items of a subtype not listed here are left unbound. Each listed branch first calls
     * ATH.applyTopPaddingStatusBar on the row view.
     */
    override fun convert(holder: BaseViewHolder, item: T) {
        when (item) {
            is BannerEntity -> {
                ATH.applyTopPaddingStatusBar(holder.itemView)
                holder.getBinding<ItemBannerBinding>().run {
                    bannerPager.apply {
                        // Every option is written on each bind, before bannerPager.create is
                        // called.
                        bannerManager.bannerOptions.scrollDuration = 600
                        bannerManager.bannerOptions.pageStyle = 2
                        bannerManager.bannerOptions.autoPlay = true
                        // When isCanLoop() returns false, canLoop is not set here and keeps its
                        // earlier value.
                        if (isCanLoop()) {
                            bannerManager.bannerOptions.canLoop = true
                        }
                        // This runs on every bind. A LifecycleRegistry keeps a single entry for an
                        // observer that is already added, so a rebind adds no second entry.
                        activity.lifecycle.addObserver(this)
                        //设置指示器
                        bannerManager.bannerOptions.indicatorOptions.indicatorStyle = 0
                        bannerManager.bannerOptions.indicatorOptions.slideMode = 3
                        // Normal and checked sliders get the same 4dp width, so they differ only
                        // by the colours set below.
                        val sliderWidth = DensityUtils.dpToPx(4f).toFloat()
                        bannerManager.bannerOptions.indicatorOptions.apply {
                            normalSliderWidth = sliderWidth
                            checkedSliderWidth = sliderWidth
                        }
                        bannerManager.bannerOptions.indicatorOptions.sliderGap = DensityUtils.dpToPx(4f).toFloat()
                        bannerManager.bannerOptions.indicatorMargin =
                            BannerStyle.IndicatorMargin(0, 0, 0, DensityUtils.dpToPx(4f))
                        // Both colours are resolved through the adapter's context and not the
                        // activity's.
                        val normalColor = this@StoreBookAdapter.context.resources.getColor(R.color.indicator_normal)
                        val checkedColor = this@StoreBookAdapter.context.resources.getColor(R.color.colorAccent)
                        bannerManager.bannerOptions.indicatorOptions.apply {
                            normalSliderColor = normalColor
                            checkedSliderColor = checkedColor
                        }
                        bannerManager.bannerOptions.interval = 3000
                        bannerManager.bannerOptions.stopLoopWhenDetached = true
                        bannerManager.bannerOptions.userInputEnabled = true
                        bannerAdapter = BannerAdapter()
                        onPageChangeCallback = object :
                            ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                super.onPageSelected(position)
                            }
                        }
                        // The listener gets both the bound item and this adapter.
                        onPageClickListener = BannerClickListener(item, this@StoreBookAdapter)
                    }
                    // Pages are built from this item's bannerList only after all options above are
                    // in place.
                    bannerPager.create(item.bannerList)
                }
            }
            is DiamondEntity -> {
                ATH.applyTopPaddingStatusBar(holder.itemView)
                holder.getBinding<ItemDiamondBinding>().run {
                    recyclerView.setHasFixedSize(true)
                    // The layout manager and adapter are created only on the first bind of this
                    // view; every bind hands the adapter this item's list.
                    if (recyclerView.layoutManager == null) {
                        // The grid has four columns.
                        recyclerView.layoutManager = GridLayoutManager(context, 4)
                    }

                    if (recyclerView.adapter == null) {
                        recyclerView.adapter = DiamondAdapter()
                    }
                    (recyclerView.adapter as DiamondAdapter).setList(item.diamondList)
                }

                }

            is ThemeEntity -> {
                ATH.applyTopPaddingStatusBar(holder.itemView)
                holder.getBinding<ItemHotBinding>().run {
                    recyclerView.setHasFixedSize(true)
                    // The header title and the book list both come from themeResp.
                    titleText.text = item.themeResp.title

                    // The tap target is the header layout, not the whole row.
                    headerLayout.setOnClickListener(ClickDispatcher(ThemeClickHandler(this@StoreBookAdapter), 5))

                    // Same once-per-view setup as the diamond grid: a rebind hands bookVOList to
                    // the existing HotAdapter.
                    if (recyclerView.layoutManager == null) {
                        recyclerView.layoutManager = GridLayoutManager(context, 4)
                    }

                    if (recyclerView.adapter == null) {
                        recyclerView.adapter = HotAdapter()
                    }
                    (recyclerView.adapter as HotAdapter).setList(item.themeResp.bookVOList)
                }

            }
            is LikeEntity -> {
                // The book fields come from bookListResp, and the binding and the click handler
                // below both use them.
                val data = item.bookListResp
                ATH.applyTopPaddingStatusBar(holder.itemView)
                holder.getBinding<ItemBookCommonBinding>().run {
                    coverImage.load(data.coverImgUrl, data.bBookName, data.bAuthorName)
                    nameText.text = data.bBookName
                    descText.text = data.bIntroduction
                    authorText.text = data.bAuthorName
                    // The character count is divided by 10000 before it is formatted into
                    // word_count. With an integer count, 125000 shows as 12 and anything under
                    // 10000 shows as 0.
                    wordCountText.text = context.getString(R.string.word_count, data.numOfChars / 10000)
                    categoryText.text = data.bCategoryName
                }

                // Here `this` is the adapter, because this call sits outside the binding's run
                // block, so the handler gets the adapter and the book data.
                holder.itemView.setOnClickListener(ClickDispatcher(BookClickHandler(this, data), 5))
            }
            is LikeHeadEntity ->{
                // The header row binds no data, and its ItemLikeHeadBinding is not read here.
                ATH.applyTopPaddingStatusBar(holder.itemView)
            }

        }
    }

    /**
     * The holder comes from super, which inflates the layout registered for viewType, and then
     * gets the binding for that type attached. An unregistered type, such as 105, throws
     * IllegalStateException.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        return when (viewType) {
            100 -> {
                baseViewHolder.bindViewHolder(ItemBannerBinding::bind)
            }
            101 -> {
                baseViewHolder.bindViewHolder(ItemDiamondBinding::bind)
            }
            102 -> {
                baseViewHolder.bindViewHolder(ItemHotBinding::bind)
            }
            103 -> {
                baseViewHolder.bindViewHolder(ItemBookCommonBinding::bind)
            }
            104 -> {
                baseViewHolder.bindViewHolder(ItemLikeHeadBinding::bind)
            }
            else -> throw IllegalStateException()
        }
    }

}
