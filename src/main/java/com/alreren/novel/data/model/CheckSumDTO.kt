package com.alreren.novel.data.model

/***
 * 验签模型
 */

class CheckSumDTO(
    private var appid: String,
    private var nonce: String,
    private var curtime: String,
    private var checksum: String
)
