/*
 * Builds a ColorStateList from a default color plus optional per-state overrides. Each setter
 * stores a color and raises its has-flag; toColorStateList uses an override only when its flag is
 * set and falls back to mDefaultColor otherwise.
 */
package app.ui.style

import android.content.res.ColorStateList
import android.graphics.Color

import androidx.annotation.ColorInt

/**
 * 描述：颜色selector生产工具
 */
class ColorStateBuilder {
    private var mPressedColor: Int = Color.BLACK
    private var mDisabledColor: Int = Color.GRAY
    private var mSelectedColor: Int = Color.BLACK
    private var mCheckedColor: Int = 0
    private var mDefaultColor: Int = Color.BLACK
    /**
     * The flags, not the color fields, decide whether an override reaches the list.
     */
    private var mHasDisabledColor: Boolean = false
    private var mHasPressedColor: Boolean = false
    private var mHasSelectedColor: Boolean = false
    private var mHasCheckedColor: Boolean = false// 是否需要此属性

    fun toColorStateList(): ColorStateList {
        /**
         * disabled, pressed, selected, focused, checked, default
         */
        val statesColors = IntArray(6)
        // Entries line up with the states array below. ColorStateList picks the first matching
        // spec, so a view that is both disabled and pressed gets the disabled color.
        statesColors[0] = if (mHasDisabledColor) mDisabledColor else mDefaultColor
        statesColors[1] = if (mHasPressedColor) mPressedColor else mDefaultColor
        statesColors[2] = if (mHasSelectedColor) mSelectedColor else mDefaultColor
        // Focused never gets its own color.
        statesColors[3] = mDefaultColor
        statesColors[4] = if (mHasCheckedColor) mCheckedColor else mDefaultColor
        statesColors[5] = mDefaultColor

        // The minus sign means not enabled, and the empty last spec matches every state.
        val states = arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
        )
        return ColorStateList(states, statesColors)
    }

    /**
     * defaults to black
     */
    fun setDefaultColor(@ColorInt color: Int): ColorStateBuilder {
        mDefaultColor = color
        if (!mHasDisabledColor) {
            mDisabledColor = mDefaultColor
        }
        if (!mHasPressedColor) {
            mPressedColor = mDefaultColor
        }
        if (!mHasSelectedColor) {
            mSelectedColor = mDefaultColor
        }
        return this
    }

    /**
     * defaults to gray
     */
    fun setDisabledColor(@ColorInt color: Int): ColorStateBuilder {
        mDisabledColor = color
        // The flag makes a later setDefaultColor leave this color alone.
        mHasDisabledColor = true
        return this
    }

    fun setSelectedColor(@ColorInt color: Int): ColorStateBuilder {
        mSelectedColor = color
        mHasSelectedColor = true
        return this
    }
}
