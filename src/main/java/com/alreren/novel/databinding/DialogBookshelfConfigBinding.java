/*
 * Binds the bookshelf configuration dialog layout. inflate builds the view tree with no parent and
 * hands its root to bind, which looks up four children in a fixed order and either constructs the
 * binding or throws. Callers reach the sort and layout radio groups through the fields.
 */
package com.alreren.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alreren.novel.R;

/**
 * 书架配置对话框布局
 */
public final class DialogBookshelfConfigBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RadioGroup sortRadioGroup;

    @NonNull
    public final RadioGroup layoutRadioGroup;

    public DialogBookshelfConfigBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull LinearLayout bgLayout,
                                        @NonNull LinearLayout popLayout,
                                        @NonNull RadioGroup sortRadioGroup,
                                        @NonNull RadioGroup layoutRadioGroup) {
        this.rootView = rootView;
        this.sortRadioGroup = sortRadioGroup;
        this.layoutRadioGroup = layoutRadioGroup;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBookshelfConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater returns the layout's own root, which bind then casts to
        // ConstraintLayout.
        return bind(inflater.inflate(R.layout.dialog_bookshelf_config, null, false));
    }

    /**
     * Binds the child views; throws naming the first required view that is missing.
     */
    @NonNull
    public static DialogBookshelfConfigBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so after a break it still names the view that was not
        // found.
        int id;
        missingId: {
            // The lookup order decides which view is reported when several are absent: it is the
            // first missing one in this sequence.
            id = R.id.bg_layout;
            LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgLayout == null) {
                break missingId;
            }

            id = R.id.pop_layout;
            LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
            if (popLayout == null) {
                break missingId;
            }

            id = R.id.sort_radio_group;
            RadioGroup sortRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (sortRadioGroup == null) {
                break missingId;
            }

            id = R.id.layout_radio_group;
            RadioGroup layoutRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (layoutRadioGroup == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here instead of the
            // missing-view error.
            return new DialogBookshelfConfigBinding((ConstraintLayout) rootView, bgLayout, popLayout, sortRadioGroup, layoutRadioGroup);
        }
        // Example: if only sort_radio_group is absent, id still holds R.id.sort_radio_group, so
        // the message names sort_radio_group.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
