/*
 * Holds the root LinearLayout, RecyclerView and title bar of one channel's book list. Instances
 * come only from the constructor, so the caller finds each view by id and passes it in, and
 * getRoot returns the root.
 */
package com.alreren.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alreren.novel.ui.widget.TitleBar;

/**
 * Views of one channel's book list; ChannelInfoActivity looks them up itself by their ids.
 */
public final class ActivityChannelInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Views are stored exactly as passed; nothing here looks them up or checks them for null.
     */
    public ActivityChannelInfoBinding(@NonNull LinearLayout rootView,
                                      @NonNull RecyclerView recyclerView,
                                      @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
