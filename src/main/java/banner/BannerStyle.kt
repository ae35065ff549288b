/*
 * Collects the banner constants: page styles 0 and 2, the dp sizes of side pages and gaps, and a
 * plain holder for the indicator's pixel margins.
 */
package banner

/**
 * 轮播图的样式常量
 */
object BannerStyle {
    /** pageStyle: one page fills the banner. */
    const val PAGE_NORMAL = 0

    /** pageStyle: the neighbouring pages show at both sides of the current one. */
    const val PAGE_MULTI = 2

    /** Width in dp of each neighbouring page shown in [PAGE_MULTI], and the gap between pages. */
    const val REVEAL_WIDTH_DP = 24f
    const val PAGE_MARGIN_DP = 8f

    /** Margins in px around the page indicator at the bottom of the banner. */
    class IndicatorMargin(val left: Int, val top: Int, val right: Int, val bottom: Int)
}
