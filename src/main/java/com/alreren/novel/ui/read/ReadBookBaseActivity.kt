/*
 * Supplies the reading screen's view binding and two window controls that subclasses call: showing
 * or hiding the status bar through the full-screen flag, and applying the saved brightness to the
 * window.
 */
package com.alreren.novel.ui.read

import android.view.Window
import android.view.WindowManager
import com.alreren.novel.base.VMBaseActivity
import com.alreren.novel.databinding.ActivityReadBookBinding
import utils.SpUtils

/**
 * 阅读界面的窗口与布局
 */
abstract class ReadBookBaseActivity : VMBaseActivity<ActivityReadBookBinding>() {

    override fun getViewBinding() = ActivityReadBookBinding.inflate(layoutInflater)

    // The page fills the screen while reading; the status bar comes back with the menu.
    fun applyWindowState(window: Window, showBars: Boolean) {
        if (showBars) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    // Follows the system unless the user set a brightness of their own (ReadAdjustDialog).
    fun upBrightness() {
        val params = window.attributes
        // brightnessAuto defaults to true, so with nothing saved the system brightness is kept;
        // otherwise the saved value is divided by 255, with 0 raised to 1, and the default 100
        // gives about 0.39.
        params.screenBrightness = if (SpUtils.getBoolean(this, "brightnessAuto", true)) {
            WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        } else SpUtils.getInt(this, "brightness", 100).coerceAtLeast(1) / 255f
        // The params must be assigned back for the window to apply the change.
        window.attributes = params
    }
}
