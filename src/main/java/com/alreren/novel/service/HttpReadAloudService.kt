package com.alreren.novel.service

/**
 * 在线语音朗读：ReadAloudController 只选 TTSReadAloudService，这里只有 ViewCallbackTask 用到的朗读进度
 */
abstract class HttpReadAloudService : BaseReadAloudService()
