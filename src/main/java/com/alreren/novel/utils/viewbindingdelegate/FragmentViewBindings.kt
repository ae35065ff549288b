package com.alreren.novel.utils.viewbindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** The fragment's view binding, made by [binder] from its view and dropped with the view. */
fun <F : Fragment, T : ViewBinding> F.viewBinding(binder: (View) -> T): ViewBindingProperty<F, T> =
    FragmentViewBindingProperty { fragment: F -> binder(fragment.requireView()) }
