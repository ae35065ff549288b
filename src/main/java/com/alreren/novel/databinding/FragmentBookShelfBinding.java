package com.alreren.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alreren.novel.ui.widget.TitleBar;

/**
 * 书架数据绑定
 */
public final class FragmentBookShelfBinding implements ViewBinding {
    /**
     * Returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Its loading spinner stays visible until the caller calls setRefreshing(false).
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * A RecyclerView shows nothing until a layout manager and an adapter are set.
     */
    @NonNull
    public final RecyclerView bookList;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Arguments are positional; order must match the fields.
     */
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
}
