/*
 * Recolours drawables and Android widgets to a given accent colour, building ColorStateLists that
 * pick colours by the enabled, checked, activated and pressed states plus light or dark resource
 * colours. tintView is the entry point: with changeBg false it dispatches on the widget type and
 * tints the widget's own parts, then recolours a ripple background; an unrecognised type, or
 * changeBg true, goes to background tinting instead. tintDrawable and tintDrawableWithList wrap a
 * mutated drawable so the tint does not reach other users of the same resource, and
 * tintSwitchDrawable passes its state list through tintDrawableWithList.
 */
package app.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import androidx.annotation.CheckResult
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.alreren.novel.R
import java.lang.reflect.Field
import kotlin.math.roundToInt
import util.ColorUtils

object ViewTinter {

    @CheckResult
    fun tintDrawable(drawable: Drawable?, @ColorInt color: Int): Drawable? {
        if (drawable == null) {
            return null
        }
        // mutate() detaches this drawable's state from others loaded from the same resource, so
        // tinting it leaves those copies alone; SRC_IN then draws the tint colour only where the
        // drawable has pixels, keeping its alpha shape.
        val wrappedDrawable = DrawableCompat.wrap(drawable.mutate())
        DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN)
        DrawableCompat.setTint(wrappedDrawable, color)
        return wrappedDrawable
    }

    /**
     * Same wrapping as tintDrawable but with a state list, and it leaves the tint mode as it is; a
     * null list is passed on to setTintList unchanged.
     */
    @CheckResult
    fun tintDrawableWithList(drawable: Drawable?, colorStateList: ColorStateList?): Drawable? {
        if (drawable == null) {
            return null
        }
        val wrappedDrawable = DrawableCompat.wrap(drawable.mutate())
        DrawableCompat.setTintList(wrappedDrawable, colorStateList)
        return wrappedDrawable
    }

    /**
     * A ColorStateList uses the first state set that matches, so the disabled entry
     * (-state_enabled) must come before the enabled one; the colour array is listed in the same
     * order as the state sets.
     */
    fun createColorStateList(@ColorInt enabled: Int, @ColorInt disabled: Int): ColorStateList {
        return ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_enabled)
            ),
            intArrayOf(disabled, enabled)
        )
    }

    fun tintSwitchDrawable(
        context: Context,
        drawable: Drawable?,
        @ColorInt color: Int,
        isThumb: Boolean,
        isCompat: Boolean,
        isDarkTheme: Boolean
    ): Drawable? {
        var resultColor = color

        // In dark theme, raise the brightness of the colour by 10%
        if (isDarkTheme) {
            // colorToHSV and HSVToColor drop the alpha channel, so the original alpha is saved
            // here and put back in the top byte afterwards; for example, a value component of 0.5
            // becomes 0.55.
            val alpha = Color.alpha(resultColor)
            val hsv = FloatArray(3)
            Color.colorToHSV(resultColor, hsv)
            hsv[2] = hsv[2] * 1.1f
            resultColor = (alpha shl 24) or (0x00FFFFFF and Color.HSVToColor(hsv))
        }

        // Only the SwitchCompat track gets half alpha in its checked state: an opaque colour's
        // alpha of 255 becomes 128 (127.5 rounded); thumbs and plain Switch parts keep the
        // accent's alpha.
        val alphaFraction = if (isCompat && !isThumb) 0.5f else 1f
        val alphaColor = Color.argb(
            (Color.alpha(resultColor) * alphaFraction).roundToInt(),
            Color.red(resultColor),
            Color.green(resultColor),
            Color.blue(resultColor)
        )
        val normalColor: Int
        val disabledColor: Int
        if (isThumb) {
            disabledColor = ContextCompat.getColor(context,
                if (isDarkTheme) R.color.ate_switch_thumb_disabled_dark
                else R.color.ate_switch_thumb_disabled_light
            )
            normalColor = ContextCompat.getColor(context,
                if (isDarkTheme) R.color.ate_switch_thumb_normal_dark
                else R.color.ate_switch_thumb_normal_light
            )
        } else {
            disabledColor = ContextCompat.getColor(context,
                if (isDarkTheme) R.color.ate_switch_track_disabled_dark
                else R.color.ate_switch_track_disabled_light
            )
            normalColor = ContextCompat.getColor(context,
                if (isDarkTheme) R.color.ate_switch_track_normal_dark
                else R.color.ate_switch_track_normal_light
            )
        }
        // Outside of SwitchCompat the unchecked colour is made fully opaque
        val enabledColor = if (!isCompat) normalColor or (0xff shl 24) else normalColor
        // Checked in order: disabled comes first; enabled with neither activated nor checked takes
        // the unchecked colour; enabled with activated or checked takes the accent with the alpha
        // computed above.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_activated, -android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_enabled, android.R.attr.state_activated),
                intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked)
            ),
            intArrayOf(disabledColor, enabledColor, alphaColor, alphaColor)
        )
        return tintDrawableWithList(drawable, colorStateList)
    }

    /**
     * changeBg is copied into a var so that an unrecognised widget type can switch itself over to
     * background tinting below.
     */
    fun tintView(view: View, @ColorInt color: Int, changeBg: Boolean, isDarkTheme: Boolean) {
        var changeBg = changeBg

        // try to colour any native widgets properly
        if (!changeBg) {
            // Branch order matters where classes inherit: SeekBar is tested before its parent
            // ProgressBar, and with changeBg false a FloatingActionButton, being an ImageView,
            // gets a colour filter here rather than the background tint further down.
            if (view is RadioButton) {
                // Disabled radio buttons take the control-disabled colour, forced to full alpha by
                // OR-ing 0xff into the top byte; unchecked ones take the normal control colour and
                // checked ones the accent.
                view.setButtonTintList(
                    ColorStateList(
                        arrayOf(
                            intArrayOf(-android.R.attr.state_enabled),
                            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
                            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked)
                        ),
                        intArrayOf(
                            ContextCompat.getColor(view.context,
                                if (isDarkTheme) R.color.ate_control_disabled_dark
                                else R.color.ate_control_disabled_light
                            ) or (0xff shl 24),
                            ContextCompat.getColor(view.context,
                                if (isDarkTheme) R.color.ate_control_normal_dark
                                else R.color.ate_control_normal_light
                            ),
                            color
                        )
                    )
                )
            } else if (view is SeekBar) {
                val colorStateList = createColorStateList(
                    color,
                    ContextCompat.getColor(view.context,
                        if (isDarkTheme) R.color.ate_control_disabled_dark
                        else R.color.ate_control_disabled_light
                    )
                )
                // Thumb and progress share one list: the accent when enabled, the disabled control
                // colour otherwise.
                view.thumbTintList = colorStateList
                view.progressTintList = colorStateList
            } else if (view is ProgressBar) {
                // A single-colour list ignores state, so progress, secondary progress and the
                // indeterminate animation all show the accent.
                val colorStateList = ColorStateList.valueOf(color)
                view.progressTintList = colorStateList
                view.secondaryProgressTintList = colorStateList
                view.indeterminateTintList = colorStateList
            } else if (view is AppCompatEditText) {
                // The empty state set comes last and matches any state, so an enabled field that
                // is pressed or focused falls through to the accent colour, while idle enabled
                // fields take the normal control colour.
                view.setSupportBackgroundTintList(
                    ColorStateList(
                        arrayOf(
                            intArrayOf(-android.R.attr.state_enabled),
                            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_pressed, -android.R.attr.state_focused),
                            intArrayOf()
                        ),
                        intArrayOf(
                            ContextCompat.getColor(view.context,
                                if (isDarkTheme) R.color.ate_text_disabled_dark
                                else R.color.ate_text_disabled_light
                            ),
                            ContextCompat.getColor(view.context,
                                if (isDarkTheme) R.color.ate_control_normal_dark
                                else R.color.ate_control_normal_light
                            ),
                            color
                        )
                    )
                )
                // try to colour the cursor of the editbox
                try {
                    // Get the cursor resource id
                    var field: Field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                    // Reads private TextView and Editor fields by reflection to put two tinted
                    // copies of the cursor drawable into mCursorDrawable; if any field is not
                    // found or not accessible, the exception is swallowed and the cursor keeps its
                    // own colour.
                    field.isAccessible = true
                    val drawableResId = field.getInt(view)

                    // Get the editor
                    field = TextView::class.java.getDeclaredField("mEditor")
                    field.isAccessible = true
                    val editor = field.get(view)

                    // Replace the cursor drawables with tinted copies
                    field = editor.javaClass.getDeclaredField("mCursorDrawable")
                    field.isAccessible = true
                    val drawables: Array<Drawable?> = arrayOf(
                        tintDrawable(ContextCompat.getDrawable(view.context, drawableResId), color),
                        tintDrawable(ContextCompat.getDrawable(view.context, drawableResId), color)
                    )
                    field.set(editor, drawables)
                } catch (ignored: Exception) {
                }
            } else if (view is CheckBox) {
                view.setButtonTintList(
                    ColorStateList(
                        arrayOf(
                            intArrayOf(-android.R.attr.state_enabled),
                            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
                            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked)
                        ),
                        intArrayOf(
                            ContextCompat.getColor(view.context,
                                if (isDarkTheme) R.color.ate_control_disabled_dark
                                else R.color.ate_control_disabled_light
                            ),
                            ContextCompat.getColor(view.context,
                                if (isDarkTheme) R.color.ate_control_normal_dark
                                else R.color.ate_control_normal_light
                            ),
                            color
                        )
                    )
                )
            } else if (view is ImageView) {
                // SRC_ATOP paints the colour over the image's visible pixels only.
                view.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            } else if (view is Switch) {
                // Each part is tinted only when present; plain Switch passes isCompat false, so
                // its unchecked colour is made opaque and its checked track keeps the accent's own
                // alpha.
                if (view.trackDrawable != null) {
                    view.trackDrawable = tintSwitchDrawable(
                        view.context, view.trackDrawable, color, false, false, isDarkTheme
                    )
                }
                if (view.thumbDrawable != null) {
                    view.thumbDrawable = tintSwitchDrawable(
                        view.context, view.thumbDrawable, color, true, false, isDarkTheme
                    )
                }
            } else if (view is SwitchCompat) {
                // SwitchCompat passes isCompat true, which halves the checked track's alpha and
                // leaves the unchecked colour's alpha as the resource gives it.
                if (view.trackDrawable != null) {
                    view.trackDrawable = tintSwitchDrawable(
                        view.context, view.trackDrawable, color, false, true, isDarkTheme
                    )
                }
                if (view.thumbDrawable != null) {
                    view.thumbDrawable = tintSwitchDrawable(
                        view.context, view.thumbDrawable, color, true, true, isDarkTheme
                    )
                }
            } else if (view is SearchView) {
                // set the icon colours
                val icons = intArrayOf(
                    R.id.search_button,
                    R.id.search_close_btn,
                    R.id.search_go_btn,
                    R.id.search_voice_btn,
                    R.id.search_mag_icon
                )
                // An id that is absent from this SearchView's layout yields null and is skipped by
                // the safe call.
                for (index in icons.indices) {
                    val iconView = view.findViewById<ImageView?>(icons[index])
                    iconView?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                }
            } else {
                // Any other widget type goes to the background tinting branch instead.
                changeBg = true
            }

            if (!changeBg) {
                // Only the ripple's colour is changed: the idle state uses the theme ripple
                // resource, while activated or checked use the accent at 40% of its alpha, so an
                // alpha of 255 becomes 102.
                if (view.background is RippleDrawable) {
                    val ripple = view.background as RippleDrawable
                    val rippleAlphaFraction = 0.4f
                    val normalColor = ContextCompat.getColor(
                        view.context,
                        if (isDarkTheme) R.color.ripple_material_dark
                        else R.color.ripple_material_light
                    )
                    val alphaColor = Color.argb(
                        (Color.alpha(color) * rippleAlphaFraction).roundToInt(),
                        Color.red(color),
                        Color.green(color),
                        Color.blue(color)
                    )
                    ripple.setColor(
                        ColorStateList(
                            arrayOf(
                                intArrayOf(-android.R.attr.state_activated, -android.R.attr.state_checked),
                                intArrayOf(android.R.attr.state_activated),
                                intArrayOf(android.R.attr.state_checked)
                            ),
                            intArrayOf(normalColor, alphaColor, alphaColor)
                        )
                    )
                }
            }
        }

        if (changeBg) {
            // Only buttons and floating action buttons get state-aware treatment; any other view
            // just has its background tinted with the flat colour.
            if (view is FloatingActionButton || view is Button) {
                // The ripple and primary-text resources are picked by the result of
                // ColorUtils.isColorLight for the accent, not by the app theme.
                val lightShade = ColorUtils.isColorLight(color)
                val accentColor = ContextCompat.getColor(view.context,
                    if (isDarkTheme) R.color.ate_button_disabled_dark else R.color.ate_button_disabled_light
                )
                // highlightColor is used as the pressed colour of a floating action button.
                val highlightColor = ColorUtils.scaleBrightness(color, 1.1f)
                val highlightTouchColor = ColorUtils.scaleBrightness(color, 0.9f)
                val rippleColor = ContextCompat.getColor(view.context,
                    if (lightShade) R.color.ripple_material_light else R.color.ripple_material_dark
                )
                val textColor = ContextCompat.getColor(view.context,
                    if (lightShade) R.color.ate_primary_text_light else R.color.ate_primary_text_dark
                )
                val colorStateList: ColorStateList
                // A Button gets the accent when enabled and the disabled button colour otherwise,
                // a ripple chosen by the accent's lightness, and text whose disabled colour
                // follows the theme.
                if (view is Button) {
                    colorStateList = createColorStateList(color, accentColor)
                    if (view.background is RippleDrawable) {
                        val ripple = view.background as RippleDrawable
                        ripple.setColor(ColorStateList.valueOf(rippleColor))
                    }
                    view.setTextColor(
                        createColorStateList(
                            textColor,
                            ContextCompat.getColor(view.context,
                                if (isDarkTheme) R.color.ate_button_text_disabled_dark
                                else R.color.ate_button_text_disabled_light
                            )
                        )
                    )
                } else {
                    // A floating action button is tinted through backgroundTintList, with the
                    // accent normally and highlightColor while pressed; its icon is tinted to the
                    // text colour, and the method returns so the generic background step below
                    // does not run.
                    if (view is FloatingActionButton) {
                        colorStateList = ColorStateList(
                            arrayOf(
                                intArrayOf(-android.R.attr.state_pressed),
                                intArrayOf(android.R.attr.state_pressed)
                            ),
                            intArrayOf(color, highlightColor)
                        )
                        view.setRippleColor(rippleColor)
                        view.backgroundTintList = colorStateList
                        if (view.drawable != null) {
                            view.setImageDrawable(tintDrawable(view.drawable, textColor))
                        }
                        return
                    }

                    colorStateList = ColorStateList(
                        arrayOf(
                            intArrayOf(-android.R.attr.state_enabled),
                            intArrayOf(android.R.attr.state_enabled),
                            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_pressed),
                            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_activated),
                            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked)
                        ),
                        intArrayOf(accentColor, color, highlightColor, highlightTouchColor, highlightTouchColor)
                    )
                }
                // The Button's existing background is wrapped and tinted with the enabled/disabled
                // list; a view without a background is left without one.
                if (view.background != null) {
                    view.setBackground(tintDrawableWithList(view.background, colorStateList))
                }
                if (view is TextView && view !is Button) {
                    view.setTextColor(
                        createColorStateList(
                            textColor,
                            ContextCompat.getColor(view.context,
                                if (lightShade) R.color.ate_text_disabled_light else R.color.ate_text_disabled_dark
                            )
                        )
                    )
                }
            } else if (view.background != null) {
                // Gives a plain single-colour tint to any other view that has a background; views
                // without one are left unchanged.
                val background = view.background
                if (background != null) {
                    view.setBackground(tintDrawable(background, color))
                }
            }
        }
    }
}
