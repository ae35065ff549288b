/*
 * Holds the privacy agreement dialog's LinearLayout root along with its title, content and agree
 * texts, and returns the root from getRoot. With no bind or inflate method, callers construct it
 * from views they have already found.
 */
package com.alreren.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 隐私协议对话框布局
 */
public final class DialogPrivacyAgreementBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView agreeText;

    /**
     * The constructor also takes a disagree text; all five arguments must be non-null, as the
     * annotations state.
     */
    public DialogPrivacyAgreementBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView titleText,
                                         @NonNull TextView contentText,
                                         @NonNull TextView agreeText,
                                         @NonNull TextView disagreeText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.agreeText = agreeText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
