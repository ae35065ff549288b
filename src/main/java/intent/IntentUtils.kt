/*
 * Builds explicit intents whose extras come from key-value pairs through bundleOf, which rejects
 * value types a Bundle cannot hold.
 */
package intent

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf

object IntentUtils {

    /** An intent for [clazz] carrying each pair as an extra. */
    fun createIntent(context: Context, clazz: Class<*>, params: Array<out Pair<String, Any?>>): Intent =
        Intent(context, clazz).putExtras(bundleOf(*params))
}
