package com.alreren.novel.ui.channel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.network.repository.BookRepository
import com.alreren.novel.base.BaseViewModel
import com.alreren.novel.data.model.ChannelResp

class ChannelViewModel(application: Application) : BaseViewModel(application) {
    val repository = lazy { BookRepository() }

    val channels = MutableLiveData<List<ChannelResp>>()

    /**
     * 2 loading, 3 loaded, 4 failed.
     */
    val state = MutableLiveData<Int>()
}
