package com.alreren.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alreren.novel.ui.widget.TitleBar;

/**
 * 邮箱数据绑定
 */
public final class FragmentMailBinding implements ViewBinding {
    /**
     * Returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Mail list; needs a layout manager and an adapter before it shows items.
     */
    @NonNull
    public final RecyclerView mailList;

    @NonNull
    public final TitleBar titleBar;

    public FragmentMailBinding(@NonNull LinearLayout rootView,
                               @NonNull RecyclerView mailList,
                               @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.mailList = mailList;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
