/*
 * Holds the feedback screen's state: a lazily created book repository and a success flag that
 * closes the activity.
 */
package com.alreren.novel.ui.feedback

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alreren.novel.base.BaseViewModel
import app.network.repository.BookRepository

class FeedBackViewModel(application: Application) : BaseViewModel(application){


    val repository by lazy {
       BookRepository()
    }

    var successLiveData = MutableLiveData<Boolean>()

}
