/*
 * Lets the reader pick automatic or manual brightness. Both choices live in SpUtils under the keys
 * that ReadBookBaseActivity.upBrightness reads. Every change ends in updateBrightness, which
 * disables the seek bar in automatic mode and makes the host activity reapply the window
 * brightness.
 */
package com.alreren.novel.ui.read.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import app.chapter.ItemClickHandler
import com.alreren.novel.R
import com.alreren.novel.base.BaseDialogFragment
import com.alreren.novel.databinding.DialogReadAdjustBinding
import com.alreren.novel.ui.read.ReadBookBaseActivity
import utils.SpUtils

/**
 * 亮度调节
 */
class ReadAdjustDialog : BaseDialogFragment() {
    /**
     * Set in onFragmentCreated; updateBrightness throws if called before that.
     */
    private lateinit var binding: DialogReadAdjustBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_read_adjust, container, false)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding = DialogReadAdjustBinding.bind(view)
        // Shows the saved state without animating.
        binding.checkBox.setChecked(isBrightnessAuto(), false)
        binding.checkBox.setOnClickListener(ItemClickHandler(binding, this))
        binding.seekBar.progress = SpUtils.getInt(requireContext(), "brightness", 100)
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags are saved, so the progress set in code when the dialog opens
                // writes nothing.
                if (fromUser) {
                    SpUtils.putInt(requireContext(), "brightness", progress)
                    updateBrightness()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Applies the saved state once on opening, before any change.
        updateBrightness()
    }

    fun isBrightnessAuto() = SpUtils.getBoolean(requireContext(), "brightnessAuto", true)

    fun updateBrightness() {
        binding.seekBar.isEnabled = !isBrightnessAuto()
        (activity as? ReadBookBaseActivity)?.upBrightness()
    }
}
