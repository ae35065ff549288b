package com.alreren.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 书架配置对话框布局
 */
public final class DialogBookshelfConfigBinding implements ViewBinding {
    /**
     * Returned as-is by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Sort options; a RadioGroup keeps at most one child checked at a time.
     */
    @NonNull
    public final RadioGroup sortRadioGroup;

    /**
     * Layout options, also single-choice within this group.
     */
    @NonNull
    public final RadioGroup layoutRadioGroup;

    public DialogBookshelfConfigBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull LinearLayout bgLayout,
                                        @NonNull LinearLayout popLayout,
                                        @NonNull RadioGroup sortRadioGroup,
                                        @NonNull RadioGroup layoutRadioGroup) {
        this.rootView = rootView;
        this.sortRadioGroup = sortRadioGroup;
        this.layoutRadioGroup = layoutRadioGroup;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
