package com.alreren.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alreren.novel.ui.widget.ATESeekBar;
import com.alreren.novel.ui.widget.ATESwitch;
import com.alreren.novel.ui.widget.SmoothCheckBox;

/**
 * 阅读设置调整对话框布局
 */
public final class DialogReadAdjustBinding implements ViewBinding {
    /**
     * Returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * App's own seek bar, checkbox and switch types, so the callers use their APIs rather than the
     * platform widgets.
     */
    @NonNull
    public final ATESeekBar seekBar;

    @NonNull
    public final SmoothCheckBox checkBox;

    @NonNull
    public final ATESwitch toggleSwitch;

    /**
     * Arguments are positional; their order must match the field each one is meant for.
     */
    public DialogReadAdjustBinding(@NonNull LinearLayout rootView,
                                   @NonNull ATESeekBar seekBar,
                                   @NonNull LinearLayout contentLayout,
                                   @NonNull SmoothCheckBox checkBox,
                                   @NonNull ATESwitch toggleSwitch,
                                   @NonNull View divider) {
        this.rootView = rootView;
        this.seekBar = seekBar;
        this.checkBox = checkBox;
        this.toggleSwitch = toggleSwitch;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
