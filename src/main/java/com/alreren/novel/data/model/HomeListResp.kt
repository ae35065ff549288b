package com.alreren.novel.data.model

/**
 * 书城首页
 */
data class HomeListResp(
    val bannerBookList: List<BookListResp>,
    val diamondPositionVOList: List<BookDiamondResp>,
    val themePositionVOList: List<BookThemeResp>
)
