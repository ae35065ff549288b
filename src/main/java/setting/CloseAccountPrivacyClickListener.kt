/*
 * Settings-screen click listener that opens either the close-account dialog or the privacy
 * agreement page, chosen by the clickType fixed at construction.
 */
package setting

import android.view.View
import com.alreren.novel.ui.setting.SettingActivity
import com.alreren.novel.ui.web.WebActivity
import com.alreren.novel.ui.widget.dialog.CloseAccountDialog

class CloseAccountPrivacyClickListener(
        val activity: SettingActivity,
        val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {

        // Only 0 shows the dialog; every other value, including negatives, opens the privacy page.
        when (clickType) {

            0 -> {


                CloseAccountDialog().show(activity.supportFragmentManager, "closeAccount")

            }
            else -> {
                // 隐私协议
                WebActivity.start(activity, "隐私协议", "http://static.reader.example/xieyi/yinsixieyi.html")

            }


        }
    }
}
