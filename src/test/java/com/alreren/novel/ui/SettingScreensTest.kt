/*
 * Exercises the settings screen and the screens and dialogs it opens under Robolectric, starting
 * the stub server before each test. Clicks are made on real views, and results are read back from
 * Robolectric's shadows: the next started intent, the latest toast, fragments found by tag, or the
 * activity's finishing flag. Dialog checks idle the main looper first, because fragment
 * transactions are committed on it.
 */
package com.alreren.novel.ui

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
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
        // The service and privacy rows both open the web page and differ only in the title extra.
        activity.binding.userOptimize.performClick()
        assertEquals("服务协议", shadowOf(activity).nextStartedActivity.getStringExtra("title"))
        activity.binding.removePrivacy.performClick()
        assertEquals("隐私协议", shadowOf(activity).nextStartedActivity.getStringExtra("title"))

        activity.binding.removeAccount.performClick()
        // The dialog fragment's transaction runs on the main looper, so it must run before the tag
        // lookup.
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("closeAccount") is CloseAccountDialog)

        // The switch starts checked when nothing is stored, and tapping it must store false.
        assertTrue(activity.binding.recommendSwitch.isChecked)
        activity.binding.recommendSwitch.performClick()
        assertFalse(SpUtils.getBoolean(activity, "recommendSwitch", true))

        // This row's click shows the logout toast and finishes the screen.
        activity.binding.userAgreement.performClick()
        assertEquals("退出登录成功~", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun webPageLoadsWithItsTitleAndGoesBackThroughHistory() {
        // WebActivity.start needs a host to start from; the intent it records then builds the web
        // screen.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        WebActivity.start(host, "服务协议", "https://example.org/a.html")
        val activity = Robolectric.buildActivity(WebActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        assertEquals("服务协议", activity.binding.titleBar.title.toString())
        val web = shadowOf(activity.binding.webView)
        assertEquals("https://example.org/a.html", web.lastLoadedUrl)

        // The page and a link followed from it, as the WebView records them once loaded.
        web.pushEntryToHistory("https://example.org/a.html")
        web.pushEntryToHistory("https://example.org/b.html")
        // With two history entries, the first back press goes back in the WebView instead of
        // closing the screen.
        activity.onBackPressed()
        assertEquals(1, web.goBackInvocations)

        assertFalse(activity.isFinishing)
        // With no earlier entry left, this back press finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun feedbackRefusesBlankTextAndClosesAfterSubmitting() {
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        // An empty field is refused with a toast, and the screen stays open.
        activity.binding.btnSubmit.performClick()
        assertEquals(activity.getString(R.string.feedback_not_empty), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        activity.binding.editContent.setText("翻页有时会卡顿")
        activity.binding.btnSubmit.performClick()
        // The screen finishes only after the stub server answers, and then shows the success
        // toast.
        waitUntil { activity.isFinishing }
        assertEquals(activity.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun otherConfigRowsOpenTheSmallScreensAndAppraiseOpensTheStore() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Each row id maps to the title that the screen it opens must show.
        val rows = mapOf(R.id.feedback to "意见反馈", R.id.about to "关于我们", R.id.theme to "主题")
        for ((row, title) in rows) {
            settings.findViewById<View>(row)!!.performClick()
            val intent = shadowOf(settings).nextStartedActivity
            // The started class is loaded by name, so each screen is built from the very intent
            // its row produced.
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            assertEquals(title, activity.findViewById<TitleBar>(R.id.title_bar)!!.title.toString())
        }
        val service = Robolectric.buildActivity(ServiceActivity::class.java).setup().get()
        assertEquals("服务", service.findViewById<TitleBar>(R.id.title_bar)!!.title.toString())

        // Taps the row, lets the dialog fragment commit, then presses confirm in the dialog held
        // by OtherConfigFragment's child fragment manager.
        val appraise = {
            settings.findViewById<View>(R.id.appraise)!!.performClick()
            ShadowLooper.idleMainLooper()
            val otherConfig = settings.supportFragmentManager.findFragmentById(R.id.other_config) as OtherConfigFragment
            (otherConfig.childFragmentManager.findFragmentByTag("appraise") as AppraiseDialog).binding.confirmText.performClick()
        }
        appraise()
        // The store intent is started from the application, so it is read from the application's
        // shadow, not the activity's.
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("market://details?id=" + settings.packageName, store.dataString)
        assertEquals("com.android.vending", store.`package`)

        // With no store installed, starting it fails and the dialog says so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // After checkActivities(true), starting an intent that nothing resolves throws
        // ActivityNotFoundException instead of being recorded.
        appraise()
        assertEquals(settings.getString(R.string.no_google), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun updateCheckToastsTheNewerOrLatestVersionOrItsFailure() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Waits for a toast newer than the count taken before the click, then checks how its text
        // begins.
        val check = { expected: String ->
            val shown = ShadowToast.shownToastCount()
            settings.findViewById<View>(R.id.check_update)!!.performClick()
            waitUntil { ShadowToast.shownToastCount() > shown }
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith(expected))
        }
        // The stand-in's release 1.1.0 is code 2, newer than the app's code 1.
        check(settings.getString(R.string.new_version, "1.1.0"))
        // Raising the installed version code to 2 means the stub server's release is no longer
        // newer.
        shadowOf(settings.packageManager).getInternalMutablePackageInfo(settings.packageName).versionCode = 2
        check(settings.getString(R.string.latest_version))
        // With requests failing, the toast begins with the connection error text.
        offline { check("Failed to connect") }
    }
}
