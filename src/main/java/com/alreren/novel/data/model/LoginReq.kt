package com.alreren.novel.data.model

/**
 * 登录请求
 */
data class LoginReq(
    val account: String,
    val password: String
)
