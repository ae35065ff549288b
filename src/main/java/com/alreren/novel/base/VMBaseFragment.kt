/*
 * Fragment base that requires each subclass to supply its BaseViewModel.
 */
package com.alreren.novel.base

abstract class VMBaseFragment<VM : BaseViewModel>(layoutId: Int) : BaseFragment(layoutId) {

    abstract val viewModel: VM
}
