/*
 * Reads and writes theme and text settings through SpUtils against the App instance, and works out
 * from the stored themeMode value whether the dark theme applies.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import com.alreren.novel.App
import utils.SpUtils

object ThemePrefs {

    var replaceEnabled = false

    init {
        SpUtils.putBooleanDefault(App.instance, "replaceEnableDefault", true)
    }

    val chineseConverterType: Int
        get() = SpUtils.getInt(App.instance, "chineseConverterType", 1)

    @SuppressLint("PrivateResource")
    fun getBarElevation(): Int {
        return SpUtils.getInt(App.instance, "barElevation", 0)
    }


    fun isDarkTheme(context: Context): Boolean {
        val themeMode = SpUtils.getString(context, "themeMode","0")
        // Mode "1" and "3" give light and "2" gives dark; any other value, including the default
        // "0", follows the night bit of the current configuration.
        return when (themeMode) {
            "1" -> false
            "2" -> true
            "3" -> false
            else -> context.resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }
    }

    val isDarkThemeEnabled: Boolean
        get() = isDarkTheme(App.instance)

    fun setChineseConverterType(type: Int) {
        SpUtils.putInt(App.instance, "chineseConverterType", type)
    }

    fun setDarkTheme(dark: Boolean) {
        // Writes only when the effective result changes: with mode "0" and the system in night
        // mode, setDarkTheme(true) writes nothing, so the mode keeps following the system.
        if (isDarkThemeEnabled != dark) {
            if (dark) {
                SpUtils.putString(App.instance, "themeMode", "2")
            } else {
                SpUtils.putString(App.instance, "themeMode", "1")
            }
        }
    }

}
