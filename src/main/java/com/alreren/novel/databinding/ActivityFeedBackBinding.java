/*
 * Holds the feedback screen's root ConstraintLayout, its content field, submit button and title
 * bar. Instances come only from the constructor, so the caller finds each view by id and passes it
 * in.
 */
package com.alreren.novel.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alreren.novel.ui.widget.TitleBar;

/**
 * Views of the feedback screen; FeedBackActivity looks them up itself by their ids.
 */
public final class ActivityFeedBackBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText editContent;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Each view is stored as passed, and getRoot returns rootView for use as the screen's content
     * view.
     */
    public ActivityFeedBackBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull Button btnSubmit,
                                   @NonNull EditText editContent,
                                   @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.editContent = editContent;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
