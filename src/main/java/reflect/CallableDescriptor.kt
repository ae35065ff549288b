/*
 * Reports, for a callable with result type R, whether it is a suspend function.
 */
package reflect

/**
 * A callable (function or property) returning [R].
 */
interface CallableDescriptor<out R> {
    val isSuspend: Boolean
}
