/*
 * Each read yields a new click listener that does nothing.
 */
package app.read

import android.view.View

inline val  NoopAction: (View) -> Unit
    get() {
        return { _ ->
        }
    }
