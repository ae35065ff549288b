/*
 * Shows the settings screen. getViewBinding inflates the layout and resolves seven child views in
 * a fixed order, throwing with the missing resource name if any is absent. onActivityCreated then
 * gives four rows click listeners, each built with a mode number. It also restores the
 * recommendation switch from SpUtils before attaching its change listener.
 */
package com.alreren.novel.ui.setting

import com.alreren.novel.R
import utils.SpUtils
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBindings
import com.alreren.novel.base.BaseActivity
import com.alreren.novel.databinding.ActivitySettingActivityBinding
import com.alreren.novel.ui.widget.TitleBar
import setting.CloseAccountPrivacyClickListener
import setting.LogoutAgreementClickListener
import setting.OnRecommendCheckedListener

/**
 * 设置页
 */
class SettingActivity : BaseActivity<ActivitySettingActivityBinding>() {

    /**
     * Base mode number handed to the row listeners; each row gets either DEFAULT_MODE or
     * DEFAULT_MODE + 1.
     */
    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The same two listener classes serve two rows each: user agreement and remove account get
        // mode 0, while user optimize and remove privacy get mode 1.
        binding.userAgreement.setOnClickListener(LogoutAgreementClickListener(this, DEFAULT_MODE))
        binding.removeAccount.setOnClickListener(CloseAccountPrivacyClickListener(this, DEFAULT_MODE))
        binding.userOptimize.setOnClickListener(LogoutAgreementClickListener(this, DEFAULT_MODE + 1))
        binding.removePrivacy.setOnClickListener(CloseAccountPrivacyClickListener(this, DEFAULT_MODE + 1))

        // Reads key "recommendSwitch" and defaults to true when nothing is stored. The value is
        // set before the listener is attached, so restoring the saved state does not trigger the
        // listener.
        binding.recommendSwitch.isChecked = SpUtils.getBoolean(this, "recommendSwitch", true)
        binding.recommendSwitch.setOnCheckedChangeListener(OnRecommendCheckedListener(this))

    }

    override fun observeLiveBus() {
        super.observeLiveBus()
    }

    override fun getViewBinding(): ActivitySettingActivityBinding {
        val view: View = layoutInflater.inflate(R.layout.activity_setting_activity, null, false)
        // id always holds the view being looked up, so a null lookup falls through to the end and
        // the exception names that view. For example, a missing user_agreement leaves id at
        // R.id.user_agreement.
        var id = R.id.remove_account
        val firstLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id)
        if (firstLayout != null) {
            id = R.id.remove_privacy
            val secondLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id)
            if (secondLayout != null) {
                id = R.id.user_agreement
                val thirdLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                if (thirdLayout != null) {
                    id = R.id.user_optimize
                    val fourthLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                    if (fourthLayout != null) {
                        id = R.id.recommend_layout
                        val fifthLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                        if (fifthLayout != null) {
                            id = R.id.recommend_switch
                            val recommendSwitch = ViewBindings.findChildViewById<SwitchCompat>(view, id)
                            if (recommendSwitch != null) {
                                id = R.id.title_bar
                                val titleBar = ViewBindings.findChildViewById<TitleBar>(view, id)
                                if (titleBar != null) {
                                    return ActivitySettingActivityBinding(
                                        view as LinearLayout, firstLayout, secondLayout,
                                        thirdLayout, fourthLayout, fifthLayout, recommendSwitch, titleBar
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
