/*
 * Adjusts packed ARGB color ints: it sets or scales the alpha byte, scales HSV brightness, and
 * judges whether a color is light from weighted RGB luma. Each operation works on the Int's bytes
 * and keeps the channels it does not change.
 */
package util

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import kotlin.math.roundToInt

object ColorUtils {
        @ColorInt
        fun withAlpha(@ColorInt color: Int, @FloatRange(from = 0.0, to = 1.0) alpha: Float): Int {
            // Clamps to 0..255; alpha 0.5 gives 127, because toInt truncates.
            val baseAlpha = Math.max(0, Math.min(255, (alpha * 255).toInt()))
            return baseAlpha shl 24 or (color and 0x00ffffff)
        }
        @ColorInt
        fun scaleAlpha(@ColorInt color: Int, @FloatRange(from = 0.0, to = 1.0) alphaScale: Float): Int {
            // Scales the existing alpha and rounds it: alpha 200 at 0.5 becomes 100.
            return Color.argb((alphaScale * Color.alpha(color)).roundToInt(), Color.red(color), Color.green(color), Color.blue(color))
        }
        /**
         * Lowers the HSV value by 10 percent, so a value of 1.0 becomes 0.9.
         */
        @ColorInt
        fun darken(@ColorInt color: Int): Int {
            return scaleBrightness(color, 0.9f)
        }
        /**
         * Pure red gives darkness 1 - 0.299 = 0.701 and counts as dark; white gives 0 and counts
         * as light.
         */
        fun isColorLight(color: Int): Boolean {
            // 计算明度
            val darkness = (1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255f)
            return darkness < 0.4 // 小于0.4就判定为浅色了, 认为黑色字体比较适合
        }
        @ColorInt
        fun scaleBrightness(@ColorInt color: Int, @FloatRange(from = 0.0, to = 2.0) brightness: Float): Int {
            // A factor of 1 skips the HSV round trip.
            if (brightness == 1F) return color

            val alpha = Color.alpha(color)
            val hsv = FloatArray(3)
            Color.colorToHSV(color, hsv)
            hsv[2] *= brightness
            // The HSV conversion loses alpha, so the original alpha is put back.
            return alpha shl 24 or (Color.HSVToColor(hsv) and 0x00ffffff)
        }
    }
