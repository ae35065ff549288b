package com.alreren.novel.ui.main.bookshelf

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.view.SupportMenuInflater
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.bookshelf.BookListObserver
import app.bookshelf.BookshelfRefreshListener
import app.main.ContextListener
import app.main.upAllBookTocCoroutine
import com.alreren.novel.App
import com.alreren.novel.R
import com.alreren.novel.base.VMBaseFragment
import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.databinding.DialogBookshelfConfigBinding
import com.alreren.novel.databinding.FragmentBookShelfBinding
import com.alreren.novel.ui.MainViewModel
import com.alreren.novel.ui.main.bookshelf.arrange.MiviVelActivity
import com.alreren.novel.utils.alert
import com.alreren.novel.utils.applyTint
import com.alreren.novel.utils.getViewModel
import com.alreren.novel.utils.viewbindingdelegate.viewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import prefs.getPrefInt
import utils.SpUtils

/**
 * 书架: the stored books in a grid. A book shows a spinner while its table of contents updates.
 */
class BookshelfFragment : VMBaseFragment<MainViewModel>(R.layout.fragment_book_shelf),
    BaseBookAdapter.UnreadChecker {

    val binding by viewBinding(FragmentBookShelfBinding::bind)
    lateinit var booksAdapter: BaseBookAdapter
    lateinit var selectBook: Book

    /** The main screen's view model, which runs the updates. */
    override val viewModel: MainViewModel
        get() = requireActivity().getViewModel(MainViewModel::class.java)

    override fun onCreateOptionsMenu(menu: Menu) {
        SupportMenuInflater(requireContext()).inflate(R.menu.main_bookshelf, menu)
    }

    override fun onCompatOptionsItemSelected(item: MenuItem) {
        if (item.itemId == R.id.menu_arrange_bookshelf) {
            startActivity(Intent(requireContext(), MiviVelActivity::class.java))
        } else if (item.itemId == R.id.menu_bookshelf_config) {
            configBookshelf()
        }
    }

    /** 书架设置: the sort choice is stored as "bookshelfSort" and the shelf re-sorts at once. */
    private fun configBookshelf() {
        val alertBinding = DialogBookshelfConfigBinding.inflate(layoutInflater)
        val sortGroup = alertBinding.sortRadioGroup
        (sortGroup.getChildAt(requireContext().getPrefInt("bookshelfSort")) as? RadioButton)?.isChecked = true
        sortGroup.setOnCheckedChangeListener { group, checkedId ->
            SpUtils.putInt(requireContext(), "bookshelfSort", group.indexOfChild(group.findViewById(checkedId)))
            BookListObserver(this)(booksAdapter.data)
        }
        requireContext().alert(R.string.bookshelf_config) { setCustomView(alertBinding.root) }.show().applyTint()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        setSupportToolbar(binding.titleBar.toolbar)
        binding.bookList.layoutManager = GridLayoutManager(context, 3)
        booksAdapter = BooksAdapterGrid(this)
        val refreshListener = BookshelfRefreshListener(this)
        booksAdapter.setOnItemClickListener(ContextListener(this))
        booksAdapter.setOnItemLongClickListener(refreshListener)
        binding.refreshLayout.setOnRefreshListener(refreshListener)
        binding.bookList.adapter = booksAdapter
        val bookListObserver = BookListObserver(this)
        App.database.bookDao.observeAll().observe(viewLifecycleOwner) { bookListObserver(it) }
        // Posted when a book's update starts and ends: its cell redraws the spinner.
        LiveEventBus.get<Long>("UPDATE_BOOK").observe(viewLifecycleOwner) { bookId ->
            val position = booksAdapter.data.indexOfFirst { it.bookId == bookId }
            if (position >= 0) booksAdapter.notifyItemChanged(position, bundleOf("refresh" to null))
        }
        // Posted when the shelf's books change elsewhere.
        LiveEventBus.get<Long>("upBookToc").observe(viewLifecycleOwner) { viewModel.upAllBookTocCoroutine() }
    }

    override fun isUnread(bookId: Long) = viewModel.updatingBookIds.contains(bookId)
}
