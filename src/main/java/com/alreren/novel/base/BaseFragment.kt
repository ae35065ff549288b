/*
 * Fragment base with its own main coroutine scope, which onDestroy cancels. onViewCreated hands
 * the view to onFragmentCreated. setSupportToolbar lets a fragment own a toolbar menu: it clears
 * the menu, refills it through onCreateOptionsMenu and sends item clicks to
 * onCompatOptionsItemSelected.
 */
package com.alreren.novel.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseFragment(layoutId: Int) : Fragment(layoutId), CoroutineScope by MainScope() {

    abstract fun onFragmentCreated(view: View, savedInstanceState: Bundle?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentCreated(view, savedInstanceState)
    }

    /** Fills the menu of the toolbar given to [setSupportToolbar]. */
    open fun onCreateOptionsMenu(menu: Menu) {
    }

    open fun onCompatOptionsItemSelected(item: MenuItem) {
    }

    fun setSupportToolbar(toolbar: Toolbar) {
        // Clearing first keeps repeated calls from adding the same items twice.
        toolbar.menu.clear()
        onCreateOptionsMenu(toolbar.menu)
        toolbar.setOnMenuItemClickListener {
            onCompatOptionsItemSelected(it)
            // Returning true marks every item click as handled.
            true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
