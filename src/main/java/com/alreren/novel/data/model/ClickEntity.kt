/*
 * Wraps a list of click ranks as a typed item whose type is always 2.
 */
package com.alreren.novel.data.model

import app.item.TypedItem

/**
 * 点击排行item
 */

data class ClickEntity(
    val clickRanks: List<ClickRank>
) : TypedItem {
    /**
     * Every ClickEntity reports the same type, whatever its list holds.
     */
    override val itemType: Int
        get() = 2
}
