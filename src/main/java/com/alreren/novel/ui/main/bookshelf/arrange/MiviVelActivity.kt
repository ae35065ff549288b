/*
 * Shows every stored book in a vertical list where each row can be deleted after a confirmation
 * dialog. The activity sets up the list and adapter, then loads all books from bookDao into the
 * view model's LiveData, which a BookshelfUpdater observer consumes. A delete tap in the adapter
 * reaches onDeleteClick, which removes the book, reloads the full list into the same LiveData and
 * posts on the "upBookToc" bus.
 */
package com.alreren.novel.ui.main.bookshelf.arrange

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import mivivel.BookshelfUpdater
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alreren.novel.App
import com.alreren.novel.R
import com.alreren.novel.base.VMBaseActivity
import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.databinding.ActivityMiviVelBinding
import com.alreren.novel.lib.ATH
import com.alreren.novel.ui.widget.VerticalDivider
import com.alreren.novel.utils.alert
import com.alreren.novel.utils.applyTint
import com.alreren.novel.utils.getViewModel

class MiviVelActivity : VMBaseActivity<ActivityMiviVelBinding>(),
    MiviVelAdapter.OnDeleteListener {

    /**
     * Looked up through getViewModel on every access instead of being stored in a field.
     */
    val viewModel: MiviVelViewModel
        get() = getViewModel(MiviVelViewModel::class.java)
    lateinit var adapter: MiviVelAdapter

    override fun getViewBinding(): ActivityMiviVelBinding {
        return ActivityMiviVelBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        ATH.applyRecyclerViewStyle(binding.recyclerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(VerticalDivider(this))
        // The activity passes itself as the OnDeleteListener for the rows' delete buttons.
        adapter = MiviVelAdapter(this)
        binding.recyclerView.adapter = adapter
        // Clearing old observers first keeps a repeated call from stacking a second
        // BookshelfUpdater.
        viewModel.bookList.removeObservers(this)
        viewModel.bookList.value = App.database.bookDao.allBooks
        // The list is set before observing, so the new observer gets it as soon as it becomes
        // active.
        viewModel.bookList.observe(this, BookshelfUpdater(this))
    }

    override fun onDeleteClick(book: Book) {
        alert(R.string.delete, R.string.sure_del_book) {
            addPositiveButton(android.R.string.ok) {
                App.database.bookDao.delete(book)
                // The whole list is read again, so the observer receives the list without the
                // deleted book.
                viewModel.bookList.value = App.database.bookDao.allBooks
                LiveEventBus.get<Long>("upBookToc").post(0L)
            }
        }.show().applyTint()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
