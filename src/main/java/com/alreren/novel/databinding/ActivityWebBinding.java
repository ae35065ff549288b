/*
 * Keeps the root LinearLayout, its title bar and its web view in final fields and returns the root
 * from getRoot. No inflate or bind exists here, so the caller supplies all three views.
 */
package com.alreren.novel.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alreren.novel.ui.widget.TitleBar;

/**
 * Views of the web page screen; WebActivity looks them up itself by their ids.
 */
public final class ActivityWebBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final WebView webView;

    /**
     * The arguments are stored as given, with no check that they share a parent.
     */
    public ActivityWebBinding(@NonNull LinearLayout rootView,
                              @NonNull TitleBar titleBar,
                              @NonNull WebView webView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
