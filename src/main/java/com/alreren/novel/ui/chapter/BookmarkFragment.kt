package com.alreren.novel.ui.chapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.main.ContextListener
import com.alreren.novel.App
import com.alreren.novel.R
import com.alreren.novel.base.BaseBindingAdapter
import com.alreren.novel.base.VBViewHolder
import com.alreren.novel.base.VMBaseFragment
import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.data.db.entity.Bookmark
import com.alreren.novel.databinding.FragmentBookmarkBinding
import com.alreren.novel.databinding.ItemBookmarkBinding
import com.alreren.novel.utils.getViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import dialog.DialogBuilder

class BookmarkFragment : VMBaseFragment<ChapterListViewModel>(R.layout.fragment_bookmark) {
    override val viewModel get() = requireActivity().getViewModel(ChapterListViewModel::class.java)
    lateinit var bookmarks: LiveData<List<Bookmark>>
    private val adapter = BookmarkAdapter()

    fun viewModel() = viewModel

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val book = viewModel.book ?: return
        val binding = FragmentBookmarkBinding.bind(view)
        binding.bookmarkList.layoutManager = LinearLayoutManager(requireContext())
        binding.bookmarkList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val bookmark = adapter.getItem(position)
            (activity as? ChapterListActivity)?.openChapter(bookmark.chapterIndex, bookmark.chapterPos)
        }
        adapter.setOnItemLongClickListener(ContextListener(this))
        bookmarks = App.database.bookmarkDao.observeByBook(book.bookId)
        bookmarks.observe(viewLifecycleOwner) { adapter.setList(it) }
    }

    class BookmarkAdapter : BaseBindingAdapter<Bookmark>() {
        override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup) =
            ItemBookmarkBinding.inflate(inflater, parent, false)

        override fun convert(holder: VBViewHolder, item: Bookmark) {
            val binding = holder.binding as ItemBookmarkBinding
            binding.titleText.text = item.chapterName
            binding.timeText.text = item.content
        }
    }

    /**
     * 书签操作：跳转或删除
     */
    class ActionListener(
        book: Book,
        private val bookmark: Bookmark,
        private val fragment: BookmarkFragment,
        private val adapter: BaseQuickAdapter<*, *>
    ) : (DialogBuilder) -> Unit {
        override fun invoke(alert: DialogBuilder) {
            val items = listOf(fragment.getString(R.string.bookmark_open), fragment.getString(R.string.delete))
            alert.setItems(items) { _, which ->
                if (which == 0) {
                    (fragment.activity as? ChapterListActivity)?.openChapter(bookmark.chapterIndex, bookmark.chapterPos)
                } else {
                    App.database.bookmarkDao.delete(bookmark)
                    @Suppress("UNCHECKED_CAST")
                    (adapter as BaseQuickAdapter<Bookmark, *>).remove(bookmark)
                }
            }
        }
    }
}
