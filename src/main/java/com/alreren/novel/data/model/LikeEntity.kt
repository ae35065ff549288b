/*
 * One recommended book, as a list row of item type 103.
 */
package com.alreren.novel.data.model

import app.item.TypedItem

/**
 * 猜你喜欢的一本书
 */
class LikeEntity(val bookListResp: BookListResp) : TypedItem {
    override val itemType: Int
        get() = 103
}
