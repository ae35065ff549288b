/*
 * Holds the task screen's state: a lazily created request factory, the loaded task list and a
 * numeric load status, the latter two set by the fragment's request callbacks.
 */
package com.alreren.novel.ui.main.task

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alreren.novel.base.BaseViewModel
import com.alreren.novel.data.model.ReadTaskResp
import app.network.repository.JsonRequestFactory

class TaskViewModel(application: Application) : BaseViewModel(application) {

    val repository by lazy { JsonRequestFactory() }

    var tasks = MutableLiveData<List<ReadTaskResp>>()

    // 加载状态
    val status = MutableLiveData<Int>()
}
