/*
 * Describes a delegated property that can be read as a function of its receiver, and also exposes
 * the delegate instance.
 */
package reflect

interface DelegateDescriptor<in T, out V> : PropertyDescriptor<V>, (T) -> V {
    val getter: DelegateGetter<T, V>
    fun getDelegate(thisRef: T): Any?

    interface DelegateGetter<in T, out V> : PropertyDescriptor.Accessor<V>, (T) -> V
}
