/*
 * Binds the reading-adjust dialog layout from an inflated root. bind looks up the seek bar,
 * content layout, check box, switch and divider in that order, and constructs the binding only
 * when all five exist. The fields give callers the seek bar, check box and toggle switch under a
 * LinearLayout root.
 */
package com.alreren.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreren.novel.R;
import com.alreren.novel.ui.widget.ATESeekBar;
import com.alreren.novel.ui.widget.ATESwitch;
import com.alreren.novel.ui.widget.SmoothCheckBox;

/**
 * 阅读设置调整对话框布局
 */
public final class DialogReadAdjustBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ATESeekBar seekBar;

    @NonNull
    public final SmoothCheckBox checkBox;

    @NonNull
    public final ATESwitch toggleSwitch;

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

    /**
     * Binds the child views; throws naming the first required view that is missing.
     */
    @NonNull
    public static DialogReadAdjustBinding bind(@NonNull View rootView) {
        // Carries the id being searched for, so the code after the labeled block can name it in
        // the exception.
        int id;
        missingId: {
            id = R.id.seek_bar;
            ATESeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.check_box;
            SmoothCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.toggle_switch;
            ATESwitch toggleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (toggleSwitch == null) {
                break missingId;
            }

            // The divider is looked up as a plain View, so a view of any class with that id
            // passes; only its absence fails.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root passed in must be a LinearLayout; any other root type fails here with
            // ClassCastException, even when every child was found.
            return new DialogReadAdjustBinding((LinearLayout) rootView, seekBar, contentLayout, checkBox, toggleSwitch, divider);
        }
        // Example: if check_box is missing, id is R.id.check_box at the break, toggle_switch and
        // divider are never searched, and the message names check_box.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
