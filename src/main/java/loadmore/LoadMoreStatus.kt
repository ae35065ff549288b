package loadmore

/**
 * A load-more footer shows one of these states at a time.
 */
enum class LoadMoreStatus {
    /**
     * 完成
     */
    Complete,

    /**
     * 加载中
     */
    Loading,

    /**
     * 失败
     */
    Fail,

    /**
     * 结束
     */
    End
}
