/*
 * Invokes the suspend block on the receiver scope, passing its result straight back.
 */
package app.base.coroutine

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.viewModelExecute(block:suspend CoroutineScope.()->Any?): Any? {
    return block()
}
