package dimen

import android.content.res.Resources

/**
 * 尺寸适配工具类
 */
object DensityUtils {
    /**
     * 把dp为单位的数值转换成px像素
     *
     * @param dpValue dp数值
     * @return 像素
     */
    @JvmStatic
    fun dpToPx(dpValue: Float): Int {
        val density = Resources.getSystem().displayMetrics.density
        // Rounds half up for positive input: 10dp at density 2.75 gives 28px.
        return (dpValue * density + 0.5f).toInt()
    }
}
