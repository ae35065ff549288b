/*
 * Binds the bookshelf fragment layout from an inflated root. bind looks up the refresh layout,
 * book list and title bar in that order and builds the binding, which exposes all three plus the
 * LinearLayout root. Any missing child stops binding with an exception that names it.
 */
package com.alreren.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreren.novel.R;
import com.alreren.novel.ui.widget.TitleBar;

/**
 * 书架数据绑定
 */
public final class FragmentBookShelfBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView bookList;

    @NonNull
    public final TitleBar titleBar;

    public FragmentBookShelfBinding(@NonNull LinearLayout rootView,
                                    @NonNull SwipeRefreshLayout refreshLayout,
                                    @NonNull RecyclerView bookList,
                                    @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.bookList = bookList;
        this.titleBar = titleBar;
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
    public static FragmentBookShelfBinding bind(@NonNull View rootView) {
        // Holds the id being searched; this is what the exception after the block reports when a
        // lookup comes back null.
        int id;
        missingId: {
            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.book_list;
            RecyclerView bookList = ViewBindings.findChildViewById(rootView, id);
            if (bookList == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Requires the root itself to be a LinearLayout; a root of another class throws
            // ClassCastException at this cast.
            return new FragmentBookShelfBinding((LinearLayout) rootView, refreshLayout, bookList, titleBar);
        }
        // Example: a layout with refresh_layout and book_list but no title_bar breaks on the third
        // lookup, so the message names title_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
