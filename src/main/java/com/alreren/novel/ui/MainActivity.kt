package com.alreren.novel.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.main.ContextListener
import app.main.appUpdateCoroutine
import app.tasks.ViewDispatchTask
import com.alreren.novel.App
import com.alreren.novel.R
import com.alreren.novel.base.VMBaseActivity
import com.alreren.novel.data.model.AppUpdateResp
import com.alreren.novel.databinding.ActivityMainBinding
import com.alreren.novel.ui.main.bookshelf.BookshelfFragment
import com.alreren.novel.ui.main.bookstore.MailFragment
import com.alreren.novel.ui.main.mine.MineFragment
import com.alreren.novel.ui.main.task.TaskFragment
import com.alreren.novel.utils.getViewModel

/**
 * 主界面: the bookshelf, bookstore, task and mine tabs. At start it checks for an app update and
 * refreshes the tables of contents of the shelf's books.
 */
class MainActivity : VMBaseActivity<ActivityMainBinding>() {

    val viewModel: MainViewModel
        get() = getViewModel(MainViewModel::class.java)

    /** Each bottom navigation item with the fragment it shows. */
    private val tabs = linkedMapOf(
        R.id.menu_bookshelf to BookshelfFragment::class.java,
        R.id.menu_bookstore to MailFragment::class.java,
        R.id.menu_task to TaskFragment::class.java,
        R.id.menu_mine to MineFragment::class.java
    )

    override fun getViewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.bottomNavigation.setOnItemSelectedListener {
            showTab(it.itemId)
            true
        }
        viewModel.appUpdate.observe(this) { showAppUpdate(it) }
        // A recreated screen gets its fragments back from the fragment manager.
        if (savedInstanceState == null) {
            showTab(R.id.menu_bookshelf)
            viewModel.launch({ appUpdateCoroutine(viewModel) }, isShowLoading = false)
            binding.root.post(ViewDispatchTask(this))
        }
    }

    /** Shows the item's fragment, made on its first selection, and hides the others. */
    private fun showTab(itemId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        tabs.forEach { (id, fragmentClass) ->
            val fragment = supportFragmentManager.findFragmentByTag(fragmentClass.name)
            when {
                id != itemId -> fragment?.let { transaction.hide(it) }
                fragment == null -> transaction.add(R.id.fragment_container, fragmentClass.newInstance(), fragmentClass.name)
                else -> transaction.show(fragment)
            }
        }
        transaction.commit()
    }

    /** Offers a newer version; refusing a forced one ends the screen. */
    private fun showAppUpdate(resp: AppUpdateResp) {
        if (resp.editionCode <= App.editionCode) return
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.new_version, resp.editionName))
            .setMessage(resp.content)
            .setCancelable(!resp.forceUpdate)
            .setPositiveButton(R.string.update) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(resp.downloadUrl)))
                if (resp.forceUpdate) ContextListener(this).onShouldForceUpdate()
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                if (resp.forceUpdate) ContextListener(this).onShouldForceUpdate()
            }
            .show()
    }
}
