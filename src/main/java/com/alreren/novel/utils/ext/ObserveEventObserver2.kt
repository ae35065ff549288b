/*
 * LiveData Observer that hands every delivered value unchanged to its callback.
 */
package com.alreren.novel.utils.ext

import androidx.lifecycle.Observer

class ObserveEventObserver2<T>(private val callback: (T) -> Unit) :
    Observer<T> {
    override fun onChanged(value: T) {
        callback(value)
    }
}
