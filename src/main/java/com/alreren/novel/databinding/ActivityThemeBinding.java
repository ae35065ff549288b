/*
 * Pairs the theme screen's root LinearLayout with its title bar and returns the root from getRoot.
 * It has no inflate or bind, so the caller must supply both views from the same inflated layout.
 */
package com.alreren.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alreren.novel.ui.widget.TitleBar;

/**
 * Views of the theme screen; ThemeActivity looks them up itself by their ids.
 */
public final class ActivityThemeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    public ActivityThemeBinding(@NonNull LinearLayout rootView,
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
