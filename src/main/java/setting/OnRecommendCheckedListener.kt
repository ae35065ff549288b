/*
 * Writes every change of the recommend switch to shared preferences at once, so the stored value
 * follows the switch's latest state.
 */
package setting

import android.widget.CompoundButton
import com.alreren.novel.ui.setting.SettingActivity
import utils.SpUtils

/**
 * 个性化推荐开关：把开关状态保存到 "recommendSwitch"。
 */
class OnRecommendCheckedListener(val activity: SettingActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        SpUtils.putBoolean(activity, "recommendSwitch", isChecked)
    }
}
