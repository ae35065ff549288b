/*
 * Gives PageDelegate the name PageAnimation and defines the three turn directions.
 */
package app.reader.anim

import app.page.PageDelegate

/** The page animations build on the page delegate, which plays them. */
typealias PageAnimation = PageDelegate

enum class PageDirection {
    NONE, PREV, NEXT
}
