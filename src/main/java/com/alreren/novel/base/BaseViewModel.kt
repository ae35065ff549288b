/*
 * Gives view models a main-thread coroutine scope and helpers that start work in it. execute,
 * launch and request all end in launchJob or Coroutine.async on this same scope, and request folds
 * a success callback into the block that launch runs. Because the scope is the view model itself,
 * onCleared cancels it, and with it every job these helpers started.
 */
package com.alreren.novel.base

import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import app.base.coroutine.viewModelExecute
import app.base.coroutine.viewModelLaunch
import coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch as launchJob

/**
 * Delegating to MainScope makes this view model a CoroutineScope whose jobs run on the main
 * dispatcher under one supervisor job. The kotlinx launch is imported as launchJob so that calls
 * inside this class reach it rather than the launch declared here.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application),
    CoroutineScope by MainScope() {

    val context: Context
        get() = getApplication()

    /** Runs the block on IO; its result is handed to the returned Coroutine. */
    fun <T> execute(block: suspend CoroutineScope.() -> T): Coroutine<Any?> = Coroutine.async(this) { viewModelExecute(block) }

    /** Runs the block in this view model; a failure goes to [error]. */
    fun execute(block: suspend CoroutineScope.() -> Unit, error: suspend (Exception) -> Unit): Job =
        launch(block, error)

    /**
     * Runs the block on the main thread; failures are reported by toast (when [isShowLoading]) and
     * handed to [error], cancellations to [cancel].
     */
    @JvmOverloads
    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        error: (suspend (Exception) -> Unit)? = null,
        cancel: (suspend (Exception) -> Unit)? = null,
        isShowLoading: Boolean = true
    ): Job = launchJob { viewModelLaunch(block, cancel, this@BaseViewModel, isShowLoading, error) }

    /** Like [launch], handing the block's result to [onSuccess]. */
    fun <T> request(
        block: suspend CoroutineScope.() -> T,
        error: (suspend (Exception) -> Unit)? = null,
        onSuccess: ((T) -> Unit)? = null,
        showLoading: Boolean = true
    ): Job = launch({
        // onSuccess runs only when block returns without throwing, so a failure reaches error and
        // never the success callback.
        val result = block()
        onSuccess?.invoke(result)
    }, error, null, showLoading)

    fun showToast(message: String?) {
        // A null or empty message is dropped before any job starts, so no blank toast appears.
        if (message.isNullOrEmpty()) return
        launchJob(Dispatchers.Main) { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    }

    override fun onCleared() {
        super.onCleared()
        cancel()
    }
}
