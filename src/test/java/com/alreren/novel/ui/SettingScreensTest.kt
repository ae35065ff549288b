package com.alreren.novel.ui

import androidx.fragment.app.FragmentActivity
import com.alreren.novel.App
import com.alreren.novel.R
import com.alreren.novel.TestServer
import com.alreren.novel.ui.about.AboutActivity
import com.alreren.novel.ui.feedback.FeedBackActivity
import com.alreren.novel.ui.service.ServiceActivity
import com.alreren.novel.ui.setting.OtherConfigFragment
import com.alreren.novel.ui.setting.SettingActivity
import com.alreren.novel.ui.theme.ThemeActivity
import com.alreren.novel.ui.web.WebActivity
import com.alreren.novel.ui.widget.TitleBar
import com.alreren.novel.ui.widget.dialog.AppraiseDialog
import com.alreren.novel.ui.widget.dialog.CloseAccountDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import utils.SpUtils

/** Settings, the web page, feedback, the small screens and the appraise and update dialogs. */
@RunWith(RobolectricTestRunner::class)
class SettingScreensTest {

    @Before
    fun startServer() {
        TestServer.start()
    }

    @Test
    fun settingsRowsOpenPagesAndDialogsAndKeepTheSwitch() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        activity.binding.userOptimize.performClick()
        assertEquals("服务协议", shadowOf(activity).nextStartedActivity.getStringExtra("title"))
        activity.binding.removePrivacy.performClick()
        assertEquals("隐私协议", shadowOf(activity).nextStartedActivity.getStringExtra("title"))

        activity.binding.removeAccount.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("closeAccount") is CloseAccountDialog)

        assertTrue(activity.binding.recommendSwitch.isChecked)
        activity.binding.recommendSwitch.performClick()
        assertFalse(SpUtils.getBoolean(activity, "recommendSwitch", true))

        activity.binding.userAgreement.performClick()
        assertEquals("退出登录成功~", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun webPageLoadsWithItsTitleAndGoesBackThroughHistory() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        WebActivity.start(host, "服务协议", "https://example.org/a.html")
        val activity = Robolectric.buildActivity(WebActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        assertEquals("服务协议", activity.binding.titleBar.title.toString())
        val web = shadowOf(activity.binding.webView)
        assertEquals("https://example.org/a.html", web.lastLoadedUrl)

        // The page and a link followed from it, as the WebView records them once loaded.
        web.pushEntryToHistory("https://example.org/a.html")
        web.pushEntryToHistory("https://example.org/b.html")
        activity.onBackPressed()
        assertEquals(1, web.goBackInvocations)

        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun feedbackRefusesBlankTextAndClosesAfterSubmitting() {
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        activity.binding.btnSubmit.performClick()
        assertEquals(activity.getString(R.string.feedback_not_empty), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        activity.binding.editContent.setText("翻页有时会卡顿")
        activity.binding.btnSubmit.performClick()
        waitUntil { activity.isFinishing }
        assertEquals(activity.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun smallScreensOpenWithTitleBarsAndAppraiseOpensTheStore() {
        val screens = mapOf(AboutActivity::class.java to "关于我们", ThemeActivity::class.java to "主题", ServiceActivity::class.java to "服务")
        for ((screen, title) in screens) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            assertEquals(title, activity.findViewById<TitleBar>(R.id.title_bar)!!.title.toString())
        }

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppraiseDialog().show(host.supportFragmentManager, "appraise")
        ShadowLooper.idleMainLooper()
        (host.supportFragmentManager.findFragmentByTag("appraise") as AppraiseDialog).binding.confirmText.performClick()
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("market://details?id=" + host.packageName, store.dataString)
        assertEquals("com.android.vending", store.`package`)

        // With no store installed, starting it fails and the dialog says so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        AppraiseDialog().show(host.supportFragmentManager, "appraise2")
        ShadowLooper.idleMainLooper()
        (host.supportFragmentManager.findFragmentByTag("appraise2") as AppraiseDialog).binding.confirmText.performClick()
        assertEquals(host.getString(R.string.no_google), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun updateCheckFillsAppUpdateDataFromTheServer() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = OtherConfigFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.requireView().performClick()
        waitUntil { fragment.appUpdateData.value != null }
        val update = fragment.appUpdateData.value!!
        // The stand-in's release 1.1.0 is code 2; the app's own code is what the server answers otherwise.
        assertEquals(maxOf(2, App.editionCode), update.editionCode)
        assertNotNull(ShadowToast.getTextOfLatestToast())
    }
}
