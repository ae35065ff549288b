package com.alreren.novel.data.model

/**
 *  排行榜响应 model
 */
data class BookRankResp(
        val title: String,
        val maleFrequencyBookIdList: List<Int>,
        val femaleFrequencyBookIdList: List<Int>,
        var isSelect: Boolean
)
