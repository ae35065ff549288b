package app.item

/**
 * Items that have item type
 */
interface TypedItem {
    /**
     * Type code of this item; the meaning of each value is left to implementers.
     */
    fun getItemType(): Int
}
