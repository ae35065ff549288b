package com.alreren.novel.ui.setting

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.network.repository.JsonRequestFactory
import com.alreren.novel.App
import com.alreren.novel.R
import com.alreren.novel.base.BaseFragment
import com.alreren.novel.data.model.AppUpdateResp
import kotlinx.coroutines.launch
import setting.appUpdate
import setting.execute

/**
 * 其他设置：检查更新
 */
class OtherConfigFragment : BaseFragment(R.layout.fragment_other_config) {

    val appUpdateData = MutableLiveData<AppUpdateResp>()
    val repositoryLazy = lazy { JsonRequestFactory() }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        appUpdateData.observe(viewLifecycleOwner) {
            val message = if (it.editionCode > App.editionCode) getString(R.string.new_version, it.editionName) else getString(R.string.latest_version)
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        // 整个布局就是“检查更新”一行
        view.setOnClickListener {
            launch { execute { appUpdate() } }
        }
    }
}
