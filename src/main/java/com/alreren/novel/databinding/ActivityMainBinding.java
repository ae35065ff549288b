package com.alreren.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreren.novel.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of the main screen: the tab's fragment above the bottom navigation.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    public ActivityMainBinding(@NonNull LinearLayout rootView,
                               @NonNull FrameLayout fragmentContainer,
                               @NonNull BottomNavigationView bottomNavigation) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.bottomNavigation = bottomNavigation;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because the root is added to it.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the child views; throws naming the first required view that is missing.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            return new ActivityMainBinding((LinearLayout) rootView, fragmentContainer, bottomNavigation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
