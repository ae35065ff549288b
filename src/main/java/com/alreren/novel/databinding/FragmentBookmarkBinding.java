package com.alreren.novel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alreren.novel.ui.widget.scroller.FastScrollRecyclerView;

/**
 * 书签数据绑定
 */
public final class FragmentBookmarkBinding implements ViewBinding {
    /**
     * Returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bookmarks list; needs a layout manager and an adapter before it shows items.
     */
    @NonNull
    public final FastScrollRecyclerView bookmarkList;

    public FragmentBookmarkBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull FastScrollRecyclerView bookmarkList) {
        this.rootView = rootView;
        this.bookmarkList = bookmarkList;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
