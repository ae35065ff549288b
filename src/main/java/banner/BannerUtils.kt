/*
 * Converts between a looping banner's adapter positions and page indexes.
 */
package banner

/**
 * 循环轮播时，适配器位置与真实位置之间的换算
 */
object BannerUtils {
    /** Item count a looping banner reports; it starts in the middle, so it can turn either way. */
    const val MAX_VALUE = 500

    /**
     * Index in the list of pageSize pages for an adapter position, e.g. position 251 of 3 pages
     * gives 2. A banner without pages gives 0.
     */
    @JvmStatic
    fun getRealPosition(position: Int, pageSize: Int): Int {
        // Adding pageSize first maps -1 to the last page: -1 with 3 pages gives 2.
        return if (pageSize == 0) 0 else (position + pageSize) % pageSize
    }

    /** Adapter position near the middle that shows the first page. */
    @JvmStatic
    fun getOriginalPosition(pageSize: Int): Int {
        // With 3 pages, 250 - 250 % 3 = 249, which maps to page 0. A pageSize of 0 throws
        // ArithmeticException here.
        return MAX_VALUE / 2 - (MAX_VALUE / 2) % pageSize
    }
}
