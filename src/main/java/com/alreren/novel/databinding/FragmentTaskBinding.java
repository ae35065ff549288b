package com.alreren.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alreren.novel.ui.widget.TitleBar;

/**
 * 任务页面数据绑定
 */
public final class FragmentTaskBinding implements ViewBinding {
    /**
     * Returned by getRoot.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Task list; needs a layout manager and an adapter before it shows items.
     */
    @NonNull
    public final RecyclerView taskList;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Arguments are positional; order must match the fields.
     */
    public FragmentTaskBinding(@NonNull RelativeLayout rootView,
                               @NonNull LinearLayout headerLayout,
                               @NonNull RecyclerView taskList,
                               @NonNull TitleBar titleBar,
                               @NonNull TextView emptyText,
                               @NonNull TextView hintText,
                               @NonNull TextView countText) {
        this.rootView = rootView;
        this.taskList = taskList;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
