/*
 * Pairs the root LinearLayout of one screen with its title bar and returns that root from getRoot.
 * There is no inflate or bind here, so whoever builds it must pass views taken from the same
 * inflated layout.
 */
package com.alreren.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alreren.novel.ui.widget.TitleBar;

/**
 * Views of the customer service screen; ServiceActivity looks them up itself by their ids.
 */
public final class ActivityServiceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    public ActivityServiceBinding(@NonNull LinearLayout rootView,
                                  @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
