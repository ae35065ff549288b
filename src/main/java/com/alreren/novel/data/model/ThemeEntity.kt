/*
 * Wraps a BookThemeResp as a list item whose itemType is always 102.
 */
package com.alreren.novel.data.model

import app.item.TypedItem

class ThemeEntity(val themeResp: BookThemeResp) : TypedItem {
    override val itemType: Int
        get() = 102


}
