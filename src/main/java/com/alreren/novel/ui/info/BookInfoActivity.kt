package com.alreren.novel.ui.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.util.ObjectStash
import bookinfo.AddToShelfClick
import bookinfo.ShelfToggleClick
import com.alreren.novel.R
import com.alreren.novel.base.VMBaseActivity
import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.databinding.ActivityBookInfoBinding
import com.alreren.novel.ui.read.ReadBookActivity
import com.alreren.novel.utils.getViewModel

/**
 * 书籍详情
 */
class BookInfoActivity : VMBaseActivity<ActivityBookInfoBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, bookId: Long, bookTypeId: Int) {
            context.startActivity(
                Intent(context, BookInfoActivity::class.java)
                    .putExtra("bookId", bookId)
                    .putExtra("bookTypeId", bookTypeId)
            )
        }

        /**
         * 按是否已在书架显示书架按钮
         */
        fun refreshShelfState(activity: BookInfoActivity) {
            activity.binding.shelfText.setText(
                if (activity.viewModel.hasLocalBook) R.string.remove_from_shelf else R.string.add_to_shelf
            )
        }
    }

    val viewModel: BookInfoViewModel get() = getViewModel(BookInfoViewModel::class.java)
    private val adapter = BookInfoAdapter()

    override fun getViewBinding() = ActivityBookInfoBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.rlvRelated.layoutManager = GridLayoutManager(this, 4)
        binding.rlvRelated.adapter = adapter
        binding.shelfText.setOnClickListener(ShelfToggleClick(this))
        binding.readText.setOnClickListener(AddToShelfClick(this))
        viewModel.bookInfoLiveData.observe(this) { book ->
            binding.titleBar.setTitle(book.bBookName)
            binding.coverImage.load(book.coverImgUrl, book.bBookName, book.bAuthorName)
            binding.nameText.text = book.bBookName
            binding.authorText.text = book.bAuthorName
            binding.categoryText.text = book.bCategoryName
            binding.wordCountText.text = getString(R.string.format_word_count, book.numOfChars / 10000)
            binding.introText.text = book.bIntroduction
            viewModel.loadRelatedBooks(book)
        }
        viewModel.relatedBooksLiveData.observe(this) { adapter.setList(it) }
        viewModel.loadBook(intent)
        refreshShelfState(this)
    }

    /**
     * 打开阅读页阅读该书
     */
    fun readBook(book: Book) {
        startActivity(
            Intent(this, ReadBookActivity::class.java)
                .putExtra("bookId", book.bookId)
                .putExtra("inBookshelf", viewModel.hasLocalBook)
                .putExtra("key", ObjectStash.put(book))
        )
    }
}
