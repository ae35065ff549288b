/*
 * Typed handle to the chapter list layout: a root LinearLayout holding a TabLayout and a
 * ViewPager2, which bind finds by id. inflate creates the layout unattached and binds it. bind
 * checks the tabs first and then the pager, and throws naming whichever id it reached first
 * without a view.
 */
package com.alreren.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreren.novel.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the reader: the page view with the menu viewPager over it.
 */
public final class ActivityChapterListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityChapterListBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
                                   @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_chapter_list, null, false));
    }

    @NonNull
    public static ActivityChapterListBinding bind(@NonNull View root) {
        // id is updated before each lookup so that the failure message names the missing view; if
        // tab_layout exists but view_pager does not, id holds R.id.view_pager when the code falls
        // through.
        int id = R.id.tab_layout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, id);
        if (tabLayout != null) {
            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, id);
            if (viewPager != null) {
                // Reached only when both views exist; the root must be a LinearLayout or the cast
                // throws.
                return new ActivityChapterListBinding((LinearLayout) root, tabLayout, viewPager);
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
