/*
 * Ties the cached binding to the fragment's view lifecycle, so it is cleared when the fragment's
 * view is destroyed rather than the fragment itself.
 */
package com.alreren.novel.utils.viewbindingdelegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/**
 * A implementation of [ViewBindingProperty] for [Fragment]
 */
class FragmentViewBindingProperty<F : Fragment, T : ViewBinding>(
    viewBinder: (F) -> T
) : ViewBindingProperty<F, T>(viewBinder) {
    override fun getLifecycleOwner(thisRef: F): LifecycleOwner = thisRef.viewLifecycleOwner
}
