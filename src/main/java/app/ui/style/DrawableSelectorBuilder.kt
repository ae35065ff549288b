/*
 * Builds a StateListDrawable of rectangles, one GradientDrawable per state. All of them share the
 * corner radius and stroke width, but each has its own fill and stroke color. Setters store a
 * value and raise a has-flag; buildStateListDrawable adds a state only when its flag is set and
 * always adds the default entry last. The stroke setters depend on call order, because
 * setDefaultStrokeColor copies its value into stroke fields that are not yet flagged.
 */
package app.ui.style

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable

import androidx.annotation.ColorInt

/**
 * 描述：drawable 生产工具
 */
class DrawableSelectorBuilder {

    /**
     * Colors start at 0, which is fully transparent.
     */
    private var mPressedColor = 0
    private var mDisabledColor = 0
    private var mCheckedColor = 0
    private var mSelectedColor = 0
    private var mDefaultColor = 0
    private var mDefaultStrokeColor = 0
    private var mDisabledStrokeColor = 0
    private var mPressedStrokeColor = 0
    private var mSelectedStrokeColor = 0
    private var mCheckedStrokeColor = 0
    /**
     * Width and radius start at 0, which gives square corners unless they are changed.
     */
    private var mStrokeWidth = 0
    private var mHasPressed = false
    private var mHasDisabled = false
    private var mHasSelected = false
    private var mHasChecked = false
    private var mCornerRadius = 0
    /**
     * Adds the checked entry even when mHasChecked is false.
     */
    private var mUseCheckedState = false

    /**
     * build selector drawable
     */
    fun buildStateListDrawable(): StateListDrawable {
        val sld = StateListDrawable()
        // Order matters: the first matching state set wins, so disabled beats pressed, and the
        // empty set added last matches anything.
        if (mHasDisabled) {
            sld.addState(intArrayOf(-android.R.attr.state_enabled), buildGradientDrawable(GradientDrawable.RECTANGLE, mCornerRadius, mDisabledColor, mStrokeWidth, mDisabledStrokeColor))
        }
        if (mHasPressed) {
            sld.addState(intArrayOf(android.R.attr.state_pressed), buildGradientDrawable(GradientDrawable.RECTANGLE, mCornerRadius, mPressedColor, mStrokeWidth, mPressedStrokeColor))
        }
        if (mHasSelected) {
            sld.addState(intArrayOf(android.R.attr.state_selected), buildGradientDrawable(GradientDrawable.RECTANGLE, mCornerRadius, mSelectedColor, mStrokeWidth, mSelectedStrokeColor))
        }
        if (mHasChecked || mUseCheckedState) {
            sld.addState(intArrayOf(android.R.attr.state_checked), buildGradientDrawable(GradientDrawable.RECTANGLE, mCornerRadius, mCheckedColor, mStrokeWidth, mCheckedStrokeColor))
        }
        sld.addState(intArrayOf(), buildGradientDrawable(GradientDrawable.RECTANGLE, mCornerRadius, mDefaultColor, mStrokeWidth, mDefaultStrokeColor))
        return sld
    }

    fun buildGradientDrawable(shape: Int, cornerRadius: Int, defaultColor: Int, strokeWidth: Int, strokeColor: Int): GradientDrawable {
        val gd = GradientDrawable()
        gd.shape = shape
        gd.setStroke(strokeWidth, strokeColor)
        gd.cornerRadius = cornerRadius.toFloat()
        gd.setColor(defaultColor)
        return gd
    }

    /**
     * 默认描边颜色，未单独设置的 disable、选中状态描边颜色同时使用此值，按下状态描边颜色总是使用此值
     */
    fun setDefaultStrokeColor(@ColorInt strokeColor: Int): DrawableSelectorBuilder {
        mDefaultStrokeColor = strokeColor
        // For example, setDisabledStrokeColor(RED) followed by setDefaultStrokeColor(BLUE) keeps
        // the disabled stroke red.
        if (!mHasDisabled) {
            mDisabledStrokeColor = strokeColor
        }
        // The pressed stroke has no flag check and is always overwritten.
        mPressedStrokeColor = strokeColor
        if (!mHasSelected) {
            mSelectedStrokeColor = strokeColor
        }
        return this
    }

    /**
     * disable状态描边颜色
     */
    fun setDisabledStrokeColor(@ColorInt color: Int): DrawableSelectorBuilder {
        mDisabledStrokeColor = color
        // Also turns on the disabled entry, which is filled with mDisabledColor.
        mHasDisabled = true
        return this
    }

    /**
     * 按下状态填充颜色
     */
    fun setPressedColor( @ColorInt pressedColor: Int): DrawableSelectorBuilder {
        mPressedColor = pressedColor
        mHasPressed = true
        return this
    }

    /**
     * 选中状态描边颜色
     */
    fun setSelectedStrokeColor( @ColorInt strokeColor: Int): DrawableSelectorBuilder {
        mSelectedStrokeColor = strokeColor
        // Also turns on the selected entry, which is filled with mSelectedColor.
        mHasSelected = true
        return this
    }
}
