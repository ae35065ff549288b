/*
 * Describes a function through modifier flags, adding infix, inline, external and operator to the
 * inherited ones.
 */
package reflect

interface FunctionDescriptor<out R> : CallableDescriptor<R>, Function<R> {
    val isInfix: Boolean
    val isInline: Boolean
    val isExternal: Boolean
    val isOperator: Boolean
    override val isSuspend: Boolean
}
