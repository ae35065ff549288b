/*
 * Base screen built on a view binding. onCreate sets the binding's root as content, then calls
 * onActivityCreated and then observeLiveBus, so subscriptions start only after the subclass has
 * set up its views.
 */
package com.alreren.novel.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    val binding: VB by lazy { getViewBinding() }

    abstract fun getViewBinding(): VB

    abstract fun onActivityCreated(savedInstanceState: Bundle?)

    /** Subscribes to LiveEventBus events; called once the screen is set up. */
    open fun observeLiveBus() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access to binding here runs getViewBinding through the lazy delegate.
        setContentView(binding.root)
        onActivityCreated(savedInstanceState)
        observeLiveBus()
    }
}
