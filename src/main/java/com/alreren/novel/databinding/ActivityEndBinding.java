/*
 * Typed handle to the finished-books layout. bind finds the RecyclerView rlv_end under a
 * LinearLayout root and keeps both, and inflate builds the layout with no parent before binding
 * it.
 */
package com.alreren.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreren.novel.R;

/**
 * Views of the finished books list.
 */
public final class ActivityEndBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rlvEnd;

    public ActivityEndBinding(@NonNull LinearLayout rootView,
                              @NonNull RecyclerView rlvEnd) {
        this.rootView = rootView;
        this.rlvEnd = rlvEnd;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEndBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated root has no parent and no parent layout params until the caller attaches
        // it, for example by setContentView.
        return bind(inflater.inflate(R.layout.activity_end, null, false));
    }

    /**
     * Binds the child views; throws naming the first required view that is missing.
     */
    @NonNull
    public static ActivityEndBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block, skipping the constructor, with id left at
        // rlv_end for the error.
        missingId: {
            id = R.id.rlv_end;
            RecyclerView rlvEnd = ViewBindings.findChildViewById(rootView, id);
            if (rlvEnd == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose root is not a LinearLayout
            // throws ClassCastException here.
            return new ActivityEndBinding((LinearLayout) rootView, rlvEnd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
