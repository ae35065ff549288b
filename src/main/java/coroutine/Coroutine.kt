/*
 * Wraps scope.launch: the block runs on the IO dispatcher and its result comes back to the main
 * thread for the success callback, while the finish callback runs afterwards whatever happened.
 * onSuccess and onFinish each store one callback, replacing an earlier one, and return the same
 * object for chaining.
 */
package coroutine

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs a block on IO in [scope]; the callbacks set on it afterwards run on the main thread,
 * onSuccess with the block's result, onFinish in every case.
 */
class Coroutine<T>(scope: CoroutineScope, block: suspend CoroutineScope.() -> T) {

    companion object {
        /**
         * Nothing shown cancels this scope, so work started with it isn't tied to any screen.
         */
        private val DEFAULT = MainScope()

        fun <T> async(scope: CoroutineScope = DEFAULT, block: suspend CoroutineScope.() -> T): Coroutine<T> =
            Coroutine(scope, block)
    }

    private var success: (suspend CoroutineScope.(T) -> Unit)? = null
    private var finish: (suspend CoroutineScope.() -> Unit)? = null

    init {
        // Dispatched to the main thread, so the callbacks set by the caller right after are in place.
        scope.launch(Dispatchers.Main) {
            try {
                val value = withContext(Dispatchers.IO) { block() }
                success?.invoke(this, value)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("Coroutine", e.localizedMessage ?: e.toString(), e)
            } finally {
                finish?.invoke(this)
            }
        }
    }

    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit): Coroutine<T> {
        success = block
        return this
    }

    fun onFinish(block: suspend CoroutineScope.() -> Unit): Coroutine<T> {
        finish = block
        return this
    }
}
