/*
 * Reads an int from the app's default shared preferences through SpUtils, giving 0 when the key is
 * absent.
 */
package prefs

import android.content.Context
import utils.SpUtils

fun Context.getPrefInt(key: String, defValue: Int = 0): Int = SpUtils.getInt(this, key, defValue)
