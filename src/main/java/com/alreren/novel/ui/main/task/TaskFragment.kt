/*
 * Shows the reading-task list. On view creation it styles the list, creates the adapter and starts
 * a request through the view model. It then observes the view model's task list and status to fill
 * the adapter and drop the loading placeholder.
 */
package com.alreren.novel.ui.main.task

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alreren.novel.R
import com.alreren.novel.base.VMBaseFragment
import com.alreren.novel.databinding.FragmentTaskBinding
import com.alreren.novel.lib.ATH
import com.alreren.novel.utils.getViewModel
import com.alreren.novel.utils.viewbindingdelegate.viewBinding

class TaskFragment : VMBaseFragment<TaskViewModel>(R.layout.fragment_task) {

    private val binding by viewBinding(FragmentTaskBinding::bind)

    private lateinit var adapter: TaskAdapter

    override val viewModel: TaskViewModel
        get() = getViewModel(TaskViewModel::class.java)


    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        setSupportToolbar(binding.titleBar.toolbar)
        ATH.applyRecyclerViewStyle(binding.taskList)
        binding.taskList.layoutManager = LinearLayoutManager(context)

        // initAdapter must run before loadData, which touches the lateinit adapter and would
        // otherwise throw.
        initAdapter()
        loadData()

        viewModel.apply {
            tasks.observe(viewLifecycleOwner) { adapter.setList(it) }
            // loadData sets status to 2 before the request, so the placeholder stays until the
            // status becomes 3 on success or 4 on error.
            status.observe(viewLifecycleOwner) { if (it != 2) adapter.removeEmptyView() }
        }
    }

    private fun initAdapter() {
        adapter = TaskAdapter()
        binding.taskList.adapter = adapter
    }

    private fun loadData() {
        adapter.setEmptyView(R.layout.view_loading)
        viewModel.apply {
            status.value = 2
            request(
                block = { repository.getReadTask() },
                error = { status.value = 4 },
                onSuccess = { tasks.value = it; status.value = 3 },
                showLoading = false
            )
        }
    }

}
