package app.item

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * Interface indicates that an item in a list is a header.
 */
interface HeaderItem : SectionEntity {
    /**
     * True when the item should be treated as a list header.
     */
    override val isHeader: Boolean
}
