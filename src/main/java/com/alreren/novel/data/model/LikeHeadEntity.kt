/*
 * Carries no data and only marks the header row, item type 104.
 */
package com.alreren.novel.data.model

import app.item.TypedItem

/**
 * 猜你喜欢的标题
 */
class LikeHeadEntity : TypedItem {
    override val itemType: Int
        get() = 104
}
