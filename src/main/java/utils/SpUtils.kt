package utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * The app's settings, kept in the default shared preferences.
 */
object SpUtils {

    private fun prefs(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    @JvmStatic
    fun getBoolean(context: Context, key: String, defValue: Boolean = false): Boolean =
        prefs(context).getBoolean(key, defValue)

    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) =
        prefs(context).edit().putBoolean(key, value).apply()

    /** Writes the value only when the key holds nothing yet. */
    @JvmStatic
    fun putBooleanDefault(context: Context, key: String, value: Boolean) {
        if (!prefs(context).contains(key)) putBoolean(context, key, value)
    }

    @JvmStatic
    fun getInt(context: Context, key: String, defValue: Int = 0): Int =
        prefs(context).getInt(key, defValue)

    @JvmStatic
    fun putInt(context: Context, key: String, value: Int) =
        prefs(context).edit().putInt(key, value).apply()

    @JvmStatic
    fun getLong(context: Context, key: String, defValue: Long = 0L): Long =
        prefs(context).getLong(key, defValue)

    @JvmStatic
    fun getString(context: Context, key: String, defValue: String? = null): String? =
        prefs(context).getString(key, defValue)

    @JvmStatic
    fun putString(context: Context, key: String, value: String?) =
        prefs(context).edit().putString(key, value).apply()
}
