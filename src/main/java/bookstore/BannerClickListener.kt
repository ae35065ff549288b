package bookstore

import com.alreren.novel.data.model.BannerEntity
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * A banner's page click listener. BaseBannerAdapter's page click (ItemClickHandler) opens the info
 * screen of the clicked page's book, taken from [item], with [adapter]'s context.
 */
class BannerClickListener(@JvmField val item: BannerEntity, @JvmField val adapter: BaseQuickAdapter<*, *>)
