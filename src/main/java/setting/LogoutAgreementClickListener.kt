/*
 * Settings-screen click listener that, depending on clickType, either shows a logout toast and
 * finishes the activity or opens the service agreement page in WebActivity.
 */
package setting

import android.view.View
import android.widget.Toast
import com.alreren.novel.ui.setting.SettingActivity
import com.alreren.novel.ui.web.WebActivity

/**
 * 设置界面的点击监听：退出登录或打开服务协议。
 */
class LogoutAgreementClickListener(
        val activity: SettingActivity,
        val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {

        // Only 0 takes the logout path; any other value opens the agreement page.
        when (clickType) {

            0 -> {
                // 退出登录
                Toast.makeText(activity, "退出登录成功~", Toast.LENGTH_SHORT).show()

                // 结束 Activity
                activity.finish()
            }
            else -> {
                // 用户使用协议
                WebActivity.start(activity, "服务协议", "http://static.reader.example/xieyi/fuwuxieyi.html")

            }


        }
    }
}
