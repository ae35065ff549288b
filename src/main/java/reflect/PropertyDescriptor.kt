/*
 * Describes a property with lateinit and const flags; its accessors are function descriptors.
 */
package reflect

interface PropertyDescriptor<out V> : CallableDescriptor<V> {
    val isLateinit: Boolean
    val isConst: Boolean

    interface Accessor<out V>: FunctionDescriptor<V>
}
