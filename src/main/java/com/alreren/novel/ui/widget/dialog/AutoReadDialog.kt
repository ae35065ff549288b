/*
 * Bottom panel shown during automatic reading that sets the auto-read speed and opens the main
 * menu, settings or catalog. onCreateView takes the host activity as the AutoReadListener, and the
 * three menu rows forward their clicks to it. onFragmentCreated picks colours from the theme
 * background, and the seek bar writes each change straight into ReadBookConfig.autoReadSpeed.
 * onStart turns the window into an undimmed, full-width strip at the bottom.
 */
package com.alreren.novel.ui.widget.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import com.alreren.novel.R
import com.alreren.novel.base.BaseDialogFragment
import com.alreren.novel.databinding.DialogAutoReadBinding
import com.alreren.novel.help.ReadBookConfig
import com.alreren.novel.utils.viewbindingdelegate.viewBinding
import com.alreren.novel.lib.theme.ThemeUtils

class AutoReadDialog : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This is null when the activity does not implement AutoReadListener. The row clicks below
        // dereference it with !!, so the host must implement it.
        listener = activity as? AutoReadListener
        return inflater.inflate(R.layout.dialog_auto_read, container)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val bgColor = ThemeUtils.getBackgroundColor(requireContext())
        // the background counts as light when its darkness is below 0.4
        val darkness = 1 - (Color.red(bgColor) * 0.299 + Color.green(bgColor) * 0.587 + Color.blue(bgColor) * 0.114) / 255
        // The weights are standard luma. White gives darkness 0 and counts as light, while mid
        // gray 128 gives about 0.5 and counts as dark.
        val isLight = darkness < 0.4
        val menuColor = ThemeUtils.getPrimaryTextColor(requireContext(), isLight)
        binding.vwBg.setBackgroundColor(bgColor)
        binding.tvReadSpeed.setTextColor( menuColor)
        binding.tvAutoPageParent.setTextColor( menuColor)
        binding.ivAutoPageSub.setColorFilter(menuColor)
        binding.tvAutoPageTitle.setTextColor( menuColor)
        binding.ivAutoPageAdd.setColorFilter(menuColor)
        binding.tvAutoBackgroundParent.setTextColor( menuColor)
        binding.ivAutoBackgroundMinus.setColorFilter(menuColor)
        binding.tvAutoBackgroundTitle.setTextColor( menuColor)
        binding.ivAutoBackgroundAdd.setColorFilter(menuColor)
        binding.tvReadSpeedTitle.setTextColor( menuColor)

        binding.seekReadSpeed.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                var readSpeed = progress
                // Progress 0 is shown and stored as 1. fromUser is not checked, so changes made in
                // code are saved too.
                if (readSpeed < 1) {
                    readSpeed = 1
                }
                binding.tvReadSpeed.text = String.format("%ds", readSpeed)
                ReadBookConfig.autoReadSpeed = readSpeed
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        var speed: Int = ReadBookConfig.autoReadSpeed
        // A stored speed below 10 is raised to 10 for display, so a stored 5 shows as 10s.
        if (speed < 10) {
            speed = 10
        } else {
            speed = ReadBookConfig.autoReadSpeed
        }
        binding.tvReadSpeed.text = String.format("%ds", speed)
        // The listener is already attached, so if this changes the progress it also writes the
        // clamped value back to ReadBookConfig.
        binding.seekReadSpeed.progress = speed
        binding.llMainMenu.setOnClickListener { listener!!.onMainMenuClick() }
        binding.llSetting.setOnClickListener { listener!!.onSettingClick() }
        binding.llCatalog.setOnClickListener { listener!!.onCatalogClick() }
        binding.llAutoPageStop.setOnClickListener {
            dismiss()
        }
    }

    interface AutoReadListener {
        fun onMainMenuClick()
        fun onSettingClick()
        fun onCatalogClick()
    }


    var listener: AutoReadListener? = null
    val binding by viewBinding(DialogAutoReadBinding::bind)

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window.setBackgroundDrawableResource(R.color.background)
                // Zero decor padding lets the MATCH_PARENT layout reach the window edges.
                window.decorView.setPadding(0, 0, 0, 0)

                val attributes = window.attributes
                attributes.dimAmount = 0.0f
                attributes.gravity = Gravity.BOTTOM
                // Reassigning the attributes is what applies the dim amount and gravity changes.
                window.attributes = attributes
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

}
