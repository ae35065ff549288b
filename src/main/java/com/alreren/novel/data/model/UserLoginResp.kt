package com.alreren.novel.data.model

/**
 * 登录返回的用户信息
 */
data class UserLoginResp(
        val token: String?,
        val nick: String?
)
