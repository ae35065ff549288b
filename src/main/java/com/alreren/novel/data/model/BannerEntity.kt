/*
 * Wraps the carousel books as one list row of item type 100.
 */
package com.alreren.novel.data.model

import app.item.TypedItem

/**
 * 书城轮播
 */
class BannerEntity(val bannerList: List<BookListResp>) : TypedItem {
    override val itemType: Int
        get() = 100
}
