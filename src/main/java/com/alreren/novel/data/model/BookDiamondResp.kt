package com.alreren.novel.data.model

/**
 * 金刚位入口，type: 1 排行 2 分类 3 每日推荐 4 完结；bookIdList 为入口书目
 */
data class BookDiamondResp(
    val title: String,
    val iconUrl: String,
    val type: Int,
    val bookIdList: List<Int>
)
