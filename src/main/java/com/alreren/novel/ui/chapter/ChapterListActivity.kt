package com.alreren.novel.ui.chapter

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alreren.novel.R
import com.alreren.novel.base.VMBaseActivity
import com.alreren.novel.databinding.ActivityChapterListBinding
import com.alreren.novel.utils.getViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 目录与书签，选中的位置交回阅读界面
 */
class ChapterListActivity : VMBaseActivity<ActivityChapterListBinding>() {
    lateinit var tabLayout: TabLayout
    val viewModel by lazy { getViewModel(ChapterListViewModel::class.java) }

    override fun getViewBinding() = ActivityChapterListBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        tabLayout = binding.tabLayout
        viewModel.initBook(intent.getStringExtra("bookId") ?: "") {
            binding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount() = 2
                override fun createFragment(position: Int): Fragment =
                    if (position == 0) ChapterListFragment() else BookmarkFragment()
            }
            TabLayoutMediator(tabLayout, binding.viewPager) { tab, position ->
                tab.setText(if (position == 0) R.string.chapter_list else R.string.bookmark)
            }.attach()
        }
    }

    fun openChapter(index: Int, pageIndex: Int = 0) {
        setResult(RESULT_OK, Intent().putExtra("index", index).putExtra("pageIndex", pageIndex))
        finish()
    }
}
