package com.alreren.novel.ui.chapter

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.chapter.CacheFileNamesCoroutine
import app.chapter.ChapterListInitCoroutine
import app.chapter.ScrollToBottomClick
import app.chapter.ScrollToCurrentClick
import app.chapter.ScrollToTopClick
import com.alreren.novel.App
import com.alreren.novel.R
import com.alreren.novel.base.VMBaseFragment
import com.alreren.novel.data.db.entity.BookChapter
import com.alreren.novel.databinding.FragmentChapterListBinding
import com.alreren.novel.utils.getViewModel
import com.alreren.novel.utils.viewbindingdelegate.viewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChapterListFragment : VMBaseFragment<ChapterListViewModel>(R.layout.fragment_chapter_list), ChapterListAdapter.Callback {
    override val viewModel get() = requireActivity().getViewModel(ChapterListViewModel::class.java)
    private val binding by viewBinding(FragmentChapterListBinding::bind)
    lateinit var adapter: ChapterListAdapter
    lateinit var layoutManager: LinearLayoutManager
    var currentIndex = 0
    var chapterList: LiveData<List<BookChapter>>? = null

    fun viewModel() = viewModel

    fun binding() = binding

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val book = viewModel.book ?: return
        chapterList = MutableLiveData(App.database.chapterDao.getChapterList(book.bookId))
        launch { ChapterListInitCoroutine(this@ChapterListFragment).invoke() }
        // Marks chapters as the cache service stores them.
        LiveEventBus.get<Any>("upDownload").observe(viewLifecycleOwner) {
            launch(Dispatchers.IO) { CacheFileNamesCoroutine(this@ChapterListFragment, book).invoke() }
        }
    }

    fun initView() {
        adapter = ChapterListAdapter(this)
        layoutManager = LinearLayoutManager(requireContext())
        binding.chapterList.layoutManager = layoutManager
        binding.chapterList.adapter = adapter
        adapter.setList(chapterList?.value)
        binding.backImage.setOnClickListener(ScrollToTopClick(this))
        binding.sortImage.setOnClickListener(ScrollToBottomClick(this))
        binding.chapterCountText.setOnClickListener(ScrollToCurrentClick(this))
    }

    override fun onItemClick(bookChapter: BookChapter) {
        (activity as? ChapterListActivity)?.openChapter(bookChapter.index)
    }
}
