/*
 * Builds a view binding on the first property read, caches it and clears it once the owner's
 * lifecycle is destroyed. getValue stores the owner and registers the observer, and the observer's
 * onDestroy uses that stored owner to unregister itself. It then posts the clearing to the main
 * looper.
 */
package com.alreren.novel.utils.viewbindingdelegate

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

abstract class ViewBindingProperty<R, T : ViewBinding>(private val viewBinder: (R) -> T) {
    /**
     * Set on the first read and cleared in onDestroy; when it is null, onDestroy has nothing to
     * unregister and returns early.
     */
    private var ownerRef: R? = null
    @JvmField var binding: T? = null
    private val lifecycleObserver = ClearOnDestroyLifecycleObserver()

    @MainThread
    operator fun getValue(thisRef: R, property: KProperty<*>): T {
        // A cached binding skips lifecycle registration entirely, so the observer is added at most
        // once per binding.
        binding?.let {
            return it
        }
        ownerRef = thisRef
        val lifecycle = getLifecycleOwner(thisRef).lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            // Owner is already destroyed: drop the binding after this call returns
            mainHandler.post { binding = null }
        } else {
            lifecycle.addObserver(lifecycleObserver)
        }
        return viewBinder(thisRef).also { binding = it }
    }

    abstract fun getLifecycleOwner(thisRef: R): LifecycleOwner

    inner class ClearOnDestroyLifecycleObserver : DefaultLifecycleObserver {
        @MainThread
        override fun onDestroy(owner: LifecycleOwner) {
            val thisRef = ownerRef ?: return
            ownerRef = null
            getLifecycleOwner(thisRef).lifecycle.removeObserver(lifecycleObserver)
            // Clearing is deferred to a later main-thread message, so reads during the rest of
            // this destroy pass still get the cached binding.
            mainHandler.post { binding = null }
        }
    }

    private companion object {
        val mainHandler = Handler(Looper.getMainLooper())
    }
}
