/*
 * Holds the text dialog's ConstraintLayout root with a BadgeView and an InertiaScrollTextView,
 * storing each constructor argument in its field. With no bind or inflate method, callers
 * construct it from views they already hold, and getRoot returns the root.
 */
package com.alreren.novel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alreren.novel.ui.widget.BadgeView;
import com.alreren.novel.ui.widget.InertiaScrollTextView;

/**
 * 文本视图对话框布局
 */
public final class DialogTextViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BadgeView badgeView;

    @NonNull
    public final InertiaScrollTextView scrollTextView;

    public DialogTextViewBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull BadgeView badgeView,
                                 @NonNull InertiaScrollTextView scrollTextView) {
        this.rootView = rootView;
        this.badgeView = badgeView;
        this.scrollTextView = scrollTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
