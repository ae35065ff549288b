/*
 * Runs a suspend block and routes any Exception it throws. Cancellations go only to the cancel
 * callback. Other failures may show a toast on the BaseViewModel when showErrorToast is true, and
 * are then passed to the error callback. Nothing is rethrown, so the caller always returns
 * normally.
 */
package app.base.coroutine

import android.widget.Toast
import api.ApiException
import com.alreren.novel.R
import com.alreren.novel.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import network.NetworkException

suspend fun CoroutineScope.viewModelLaunch(block:suspend CoroutineScope.()->Unit, cancel:(suspend (Exception)->Unit)?, model:BaseViewModel, showErrorToast:Boolean, error:(suspend (Exception)->Unit)?) {

    try {
        block()
    }catch (e:Exception){
        // On the JVM, kotlinx coroutine cancellation uses this same exception type, so a cancelled
        // block lands here and skips the error callback.
        if (e is CancellationException) {
            cancel?.invoke(e)
        }else{
            when (e) {

                is ApiException ->
                    when (e.code) {

                        // this code shows no message
                        -1001 -> { }

                        -1-> {  if (showErrorToast) { model.showToast(e.message) } }

                        else ->  { if (showErrorToast) {  model.showToast(e.message) }   }
                    }

                is ConnectException,
                is SocketTimeoutException,
                is UnknownHostException,
                is NetworkException ->
                    if (showErrorToast) { model.launch { Toast.makeText(model.context, R.string.network_error, Toast.LENGTH_SHORT).show()  }  }

                else ->  { if (showErrorToast) {   e.message?.let { model.showToast(it) } } }
            }

            // Reached for every non-cancellation failure after any toast, including code -1001.
            error?.invoke(e)
        }
    }
}
