/*
 * Wraps the diamond entries as one list row of item type 101.
 */
package com.alreren.novel.data.model

import app.item.TypedItem

/**
 * 书城金刚位
 */
class DiamondEntity(val diamondList: List<BookDiamondResp>) : TypedItem {
    override val itemType: Int
        get() = 101
}
