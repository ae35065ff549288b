package com.alreren.novel.data.model

/**
 * 阅读任务
 */
data class ReadTaskResp(
    val name: String,
    val rewardCoin: Int
)
