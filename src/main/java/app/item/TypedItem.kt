package app.item

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Items that have item type
 */
interface TypedItem : MultiItemEntity
