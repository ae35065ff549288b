/*
 * Holds the book list as LiveData that MiviVelActivity fills from the database and observes.
 */
package com.alreren.novel.ui.main.bookshelf.arrange

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alreren.novel.base.BaseViewModel
import com.alreren.novel.data.db.entity.Book

class MiviVelViewModel(application: Application) : BaseViewModel(application) {
    var bookList = MutableLiveData<List<Book>>()
}
