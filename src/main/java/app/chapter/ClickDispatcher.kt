/*
 * Forwards each click to the given action.
 */
package app.chapter

import android.view.View

/**
 * 单击事件分发器。
 */
class ClickDispatcher(private val action: (View) -> Unit, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // mode does not change the outcome. Every branch, else included, calls action with the
        // clicked view.
        when (mode) {
            0 -> action(view)
            1 -> action(view)
            2 -> action(view)
            3 -> action(view)
            4 -> action(view)
            5 -> action(view)
            6 -> action(view)
            7 -> action(view)
            8 -> action(view)
            9 -> action(view)
            10 -> action(view)
            11 -> action(view)
            12 -> action(view)
            else -> action(view)
        }
    }
}
