package com.alreren.novel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 注销账号对话框布局
 */
public final class DialogCloseAccountBinding implements ViewBinding {
    /**
     * Returned by getRoot. This is the view a dialog should be given as its content.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Inner container, a different view from rootView.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * No click handling is set in this class; the caller attaches it to confirm and cancel.
     */
    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView cancelText;

    public DialogCloseAccountBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout contentLayout,
                                     @NonNull TextView titleText,
                                     @NonNull ConstraintLayout buttonLayout,
                                     @NonNull TextView hintText,
                                     @NonNull TextView confirmText,
                                     @NonNull TextView cancelText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
