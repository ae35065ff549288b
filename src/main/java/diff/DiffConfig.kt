/*
 * Bundles a DiffUtil item callback and an optional main-thread executor; the companion holds a
 * background executor and a lock shared by every instance.
 */
package diff

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor

class DiffConfig<T>(
    val diffCallback: DiffUtil.ItemCallback<T>
) {
    var mainThreadExecutor: Executor? = null

    companion object {
        var backgroundExecutor: Executor? = null

        val lock = Any()
    }
}
