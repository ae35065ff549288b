/*
 * Wraps the default SharedPreferences in typed get and put calls keyed by string, and looks the
 * preferences up again from the given context on every call. Writes use apply, so memory is
 * updated at once and the disk write finishes in the background.
 */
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

    fun getBoolean(context: Context, key: String, defValue: Boolean): Boolean =
        prefs(context).getBoolean(key, defValue)

    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) =
        prefs(context).edit().putBoolean(key, value).apply()

    /** Writes the value only when the key holds nothing yet. */
    fun putBooleanDefault(context: Context, key: String, value: Boolean) {
        // A stored false also counts as present, so this method leaves it unchanged.
        if (!prefs(context).contains(key)) putBoolean(context, key, value)
    }

    fun getInt(context: Context, key: String, defValue: Int): Int =
        prefs(context).getInt(key, defValue)

    fun putInt(context: Context, key: String, value: Int) =
        prefs(context).edit().putInt(key, value).apply()

    fun getLong(context: Context, key: String, defValue: Long): Long =
        prefs(context).getLong(key, defValue)

    /**
     * With the null default, an absent key yields null.
     */
    fun getString(context: Context, key: String, defValue: String? = null): String? =
        prefs(context).getString(key, defValue)

    fun putString(context: Context, key: String, value: String?) =
        prefs(context).edit().putString(key, value).apply()
}
