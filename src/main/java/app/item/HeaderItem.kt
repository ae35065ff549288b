package app.item

/**
 * Interface indicates that an item in a list is a header.
 */
interface HeaderItem : TypedItem {
    /**
     * True when the item should be treated as a list header.
     */
    val isHeader: Boolean
}
