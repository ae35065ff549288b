/*
 * Wires the settings rows. Feedback, about and theme open their activities, and appraise shows a
 * dialog. Check-update runs a background request and shows any failure in a toast. Values posted
 * to appUpdateData are compared with the app's edition code, and the result is reported in a
 * toast.
 */
package com.alreren.novel.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.network.repository.JsonRequestFactory
import com.alreren.novel.App
import com.alreren.novel.R
import com.alreren.novel.base.BaseFragment
import com.alreren.novel.data.model.AppUpdateResp
import com.alreren.novel.ui.about.AboutActivity
import com.alreren.novel.ui.feedback.FeedBackActivity
import com.alreren.novel.ui.theme.ThemeActivity
import com.alreren.novel.ui.widget.dialog.AppraiseDialog
import kotlinx.coroutines.launch
import setting.appUpdate
import setting.execute

/**
 * 其他设置：检查更新、意见反馈、关于我们、主题、给个好评
 */
class OtherConfigFragment : BaseFragment(R.layout.fragment_other_config) {

    val appUpdateData = MutableLiveData<AppUpdateResp>()
    val repositoryLazy = lazy { JsonRequestFactory() }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view's lifecycle, so the observer is removed when the view is destroyed.
        appUpdateData.observe(viewLifecycleOwner) {
            // A server code of 12 against an app code of 11 announces editionName; an equal or
            // lower code reports the latest version.
            val message = if (it.editionCode > App.editionCode) getString(R.string.new_version, it.editionName) else getString(R.string.latest_version)
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        // Rows missing from the layout just get no listener.
        view.findViewById<View>(R.id.check_update)?.setOnClickListener {
            launch {
                try {
                    execute { appUpdate() }
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        view.findViewById<View>(R.id.feedback)?.setOnClickListener { startActivity(Intent(requireContext(), FeedBackActivity::class.java)) }
        view.findViewById<View>(R.id.about)?.setOnClickListener { startActivity(Intent(requireContext(), AboutActivity::class.java)) }
        view.findViewById<View>(R.id.theme)?.setOnClickListener { startActivity(Intent(requireContext(), ThemeActivity::class.java)) }
        view.findViewById<View>(R.id.appraise)?.setOnClickListener { AppraiseDialog().show(childFragmentManager, "appraise") }
    }
}
