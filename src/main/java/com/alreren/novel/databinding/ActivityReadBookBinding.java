/*
 * Holds the reader's root frame, its page view and its toolbar. inflate builds the layout without
 * a parent and hands it to bind. bind accepts the root only when both children are found and
 * otherwise throws with the resource name of the missing one.
 */
package com.alreren.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreren.novel.R;
import com.alreren.novel.ui.read.page.PageView;

/**
 * Binding for the reader: the page view with the menu toolbar over it.
 */
public final class ActivityReadBookBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final PageView readView;

    @NonNull
    public final Toolbar toolbar;

    public ActivityReadBookBinding(@NonNull FrameLayout rootView, @NonNull PageView readView,
                                   @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.readView = readView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReadBookBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_read_book, null, false));
    }

    @NonNull
    public static ActivityReadBookBinding bind(@NonNull View root) {
        int id = R.id.read_view;
        PageView readView = (PageView) ViewBindings.findChildViewById(root, id);
        if (readView != null) {
            // id moves to the toolbar only after the page view was found. A missing page view is
            // therefore reported even when the toolbar is missing too.
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
            if (toolbar != null) {
                // Casting the root throws ClassCastException unless it is a FrameLayout.
                return new ActivityReadBookBinding((FrameLayout) root, readView, toolbar);
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
