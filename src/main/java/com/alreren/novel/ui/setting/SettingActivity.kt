package com.alreren.novel.ui.setting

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

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Each listener class serves two rows, told apart only by mode. Mode 0 is the agreement and
     * account rows, mode 1 the optimize and privacy rows.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.userAgreement.setOnClickListener(LogoutAgreementClickListener(this, DEFAULT_MODE))
        binding.removeAccount.setOnClickListener(CloseAccountPrivacyClickListener(this, DEFAULT_MODE))
        binding.userOptimize.setOnClickListener(LogoutAgreementClickListener(this, DEFAULT_MODE + 1))
        binding.removePrivacy.setOnClickListener(CloseAccountPrivacyClickListener(this, DEFAULT_MODE + 1))

        // The switch starts on when "recommendSwitch" was never stored. The state is set before
        // the listener is attached, so restoring it does not fire OnRecommendCheckedListener.
        val isOpen = SpUtils.getBoolean(this, "recommendSwitch", true)
        binding.recommendSwitch.isChecked = isOpen
        binding.recommendSwitch.setOnCheckedChangeListener(OnRecommendCheckedListener(this))

    }

    override fun observeLiveBus() {
        super.observeLiveBus()
    }

    override fun getViewBinding(): ActivitySettingActivityBinding {
        val view: View = layoutInflater.inflate(2131492908, null, false)
        // id always holds the view being looked up, so the first null lookup leaves its id here
        // and the exception names that view. Later lookups are skipped.
        var id = 2131296720
        val firstLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id)
        if (firstLayout != null) {
            id = 2131296723
            val secondLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id)
            if (secondLayout != null) {
                id = 2131296724
                val thirdLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                if (thirdLayout != null) {
                    id = 2131296725
                    val fourthLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                    if (fourthLayout != null) {
                        id = 2131296726
                        val fifthLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                        if (fifthLayout != null) {
                            id = 2131296752
                            val recommendSwitch = ViewBindings.findChildViewById<SwitchCompat>(view, id)
                            if (recommendSwitch != null) {
                                id = 2131296858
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
