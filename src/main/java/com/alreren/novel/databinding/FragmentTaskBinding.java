/*
 * Binds the task fragment layout under a RelativeLayout root. bind searches six children in order:
 * header layout, task list, title bar and three texts. It builds the binding when all six exist,
 * and the binding exposes the task list and title bar. Any missing child ends binding with an
 * exception that names it.
 */
package com.alreren.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreren.novel.R;
import com.alreren.novel.ui.widget.TitleBar;

/**
 * 任务页面数据绑定
 */
public final class FragmentTaskBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView taskList;

    @NonNull
    public final TitleBar titleBar;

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

    /**
     * Binds the child views; throws naming the first required view that is missing.
     */
    @NonNull
    public static FragmentTaskBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; the throw after the block turns it into the resource name
        // in the message.
        int id;
        missingId: {
            id = R.id.header_layout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.task_list;
            RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
            if (taskList == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // empty_text, hint_text and count_text are all required by bind, so each must exist in
            // the layout for binding to succeed.
            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout. The three TextView arguments
            // share a type, so their order must track the constructor's.
            return new FragmentTaskBinding((RelativeLayout) rootView, headerLayout, taskList, titleBar, emptyText, hintText, countText);
        }
        // Example: if task_list is absent, the second lookup breaks with id = R.id.task_list. The
        // message names task_list, and the last four lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
