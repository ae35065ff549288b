/*
 * Binds the bookmark fragment layout. bind finds the one required child, a fast-scroll recycler
 * list, under the root and wraps both in the binding, or throws naming the list's id when it is
 * absent. Callers reach the list through bookmarkList.
 */
package com.alreren.novel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreren.novel.R;
import com.alreren.novel.ui.widget.scroller.FastScrollRecyclerView;

/**
 * 书签数据绑定
 */
public final class FragmentBookmarkBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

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

    /**
     * Binds the child views; throws naming the first required view that is missing.
     */
    @NonNull
    public static FragmentBookmarkBinding bind(@NonNull View rootView) {
        // With a single lookup, id can only hold R.id.bookmark_list when the throw after the block
        // runs.
        int id;
        missingId: {
            id = R.id.bookmark_list;
            FastScrollRecyclerView bookmarkList = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkList == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, and the found view must be a
            // FastScrollRecyclerView; otherwise a ClassCastException replaces the missing-view
            // error.
            return new FragmentBookmarkBinding((ConstraintLayout) rootView, bookmarkList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
