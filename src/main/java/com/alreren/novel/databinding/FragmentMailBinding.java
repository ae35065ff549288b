/*
 * Binds the mail fragment layout. bind looks up the mail list and then the title bar under the
 * root and builds the binding, which exposes both with the LinearLayout root; a missing one raises
 * an exception that names it.
 */
package com.alreren.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreren.novel.R;
import com.alreren.novel.ui.widget.TitleBar;

/**
 * 邮箱数据绑定
 */
public final class FragmentMailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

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

    /**
     * Binds the child views; throws naming the first required view that is missing.
     */
    @NonNull
    public static FragmentMailBinding bind(@NonNull View rootView) {
        // Keeps the id under lookup, so the exception after the block names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.mail_list;
            RecyclerView mailList = ViewBindings.findChildViewById(rootView, id);
            if (mailList == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout; otherwise this cast throws
            // ClassCastException.
            return new FragmentMailBinding((LinearLayout) rootView, mailList, titleBar);
        }
        // Example: with mail_list absent, the first lookup breaks and the message names mail_list,
        // so title_bar is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
