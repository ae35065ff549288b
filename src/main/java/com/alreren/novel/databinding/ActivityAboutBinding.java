/*
 * Holds the about screen's root ConstraintLayout and its logo, title bar, name text and version
 * text, all final and non-null once built. Instances come only from the constructor, so the caller
 * finds each view by id and passes it in, and getRoot hands back the root for use as the content
 * view.
 */
package com.alreren.novel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alreren.novel.ui.widget.TitleBar;

/**
 * Views of the about screen; AboutActivity looks them up itself by their ids.
 */
public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView aboutNameText;

    @NonNull
    public final TextView aboutVersionText;

    /**
     * Each argument is stored as given; nothing here checks that the views belong to one layout.
     */
    public ActivityAboutBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ImageView logoImage,
                                @NonNull TitleBar titleBar,
                                @NonNull TextView aboutNameText,
                                @NonNull TextView aboutVersionText) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.titleBar = titleBar;
        this.aboutNameText = aboutNameText;
        this.aboutVersionText = aboutVersionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
