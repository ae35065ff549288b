package com.alreren.novel.data.model

/**
 * 版本更新信息，editionCode 不大于当前版本时表示无需更新
 */
data class AppUpdateResp(
    val editionCode: Int,
    val editionName: String,
    val downloadUrl: String,
    val content: String,
    val forceUpdate: Boolean
)
