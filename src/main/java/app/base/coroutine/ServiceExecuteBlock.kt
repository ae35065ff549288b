/*
 * Runs the suspend block in the receiver scope and returns whatever it yields.
 */
package app.base.coroutine

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.serviceExecute(block:suspend CoroutineScope.()->Any?): Any? {
    return block()
}
