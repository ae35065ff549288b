/*
 * Converts text between simplified and traditional Chinese with ZHConverter. The direction is read
 * from ThemePrefs on every call, so a changed setting applies to the next conversion. The object
 * also holds a private table from single Chinese numeral and unit characters to their values.
 */
package util

import com.spreada.utils.chinese.ZHConverter
import app.util.ThemePrefs
import java.util.HashMap

object ChineseConverter {

    /**
     * Filled once in init, when the object is first accessed; since the map is private, that block
     * is the only place it is written.
     */
    private val TO_ARABIC_NUMBER_MAP: MutableMap<Char, Int> = HashMap()

    init {
        // The index gives the value: 零 is 0, 十 is 10.
        for ((i, zhNumber) in "零一二三四五六七八九十".toCharArray().withIndex()) {
            TO_ARABIC_NUMBER_MAP[zhNumber] = i
        }

        // Formal digits map the same way, so 拾 is 10.
        for ((i, zhNumber) in "〇壹贰叁肆伍陆柒捌玖拾".toCharArray().withIndex()) {
            TO_ARABIC_NUMBER_MAP[zhNumber] = i
        }

        // 两 is another form of two.
        TO_ARABIC_NUMBER_MAP['两'] = 2

        // Unit characters share one map with digits, keyed by single character.
        TO_ARABIC_NUMBER_MAP['百'] = 100
        TO_ARABIC_NUMBER_MAP['佰'] = 100

        TO_ARABIC_NUMBER_MAP['千'] = 1000
        TO_ARABIC_NUMBER_MAP['仟'] = 1000

        TO_ARABIC_NUMBER_MAP['万'] = 10000

        // 亿 is 100,000,000, which still fits in an Int.
        TO_ARABIC_NUMBER_MAP['亿'] = 100_000_000
    }

    fun convertChineseScript(content: String): String {
        // The configured converter type picks the ZHConverter mode; any other type leaves the text unchanged
        return when (ThemePrefs.chineseConverterType) {
            1 -> {
                ZHConverter.getInstance(ZHConverter.SIMPLIFIED).convert(content)
            }

            2 -> {
                ZHConverter.getInstance(ZHConverter.TRADITIONAL).convert(content)
            }

            else -> content
        }
    }
}
