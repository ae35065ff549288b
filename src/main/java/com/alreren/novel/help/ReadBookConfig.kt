package com.alreren.novel.help

import com.alreren.novel.App
import utils.SpUtils

/**
 * 阅读设置，保存在默认的偏好设置中
 */
object ReadBookConfig {
    // Text size of the pages in sp.
    var textSize: Int
        get() = SpUtils.getInt(App.instance, "textSize", 20)
        set(value) = SpUtils.putInt(App.instance, "textSize", value)

    // Seconds per page when reading automatically.
    var autoReadSpeed: Int
        get() = SpUtils.getInt(App.instance, "autoReadSpeed", 10)
        set(value) = SpUtils.putInt(App.instance, "autoReadSpeed", value)

    // 0 slides the pages, any other value turns them without animation.
    var pageAnim: Int
        get() = SpUtils.getInt(App.instance, "pageAnim", 0)
        set(value) = SpUtils.putInt(App.instance, "pageAnim", value)
}
