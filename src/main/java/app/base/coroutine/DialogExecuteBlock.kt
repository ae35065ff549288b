/*
 * Runs the suspend block in the receiver scope and returns its result unchanged.
 */
package app.base.coroutine

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.dialogExecute(block:suspend CoroutineScope.()->Any?): Any? {
    return block()
}
