/*
 * Holds the root and the two lists of one screen. inflate creates the layout without a parent and
 * hands it to bind. bind looks up each list by id and builds the binding only when both exist; its
 * fields then stay fixed.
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
 * Views of the rank screen: the rank types on the left, the books of the selected one on the right.
 */
public final class ActivityRankBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rlvRank;

    @NonNull
    public final RecyclerView rlvType;

    public ActivityRankBinding(@NonNull LinearLayout rootView,
                               @NonNull RecyclerView rlvRank,
                               @NonNull RecyclerView rlvType) {
        this.rootView = rootView;
        this.rlvRank = rlvRank;
        this.rlvType = rlvType;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_rank, null, false));
    }

    /**
     * Binds the child views; throws naming the first required view that is missing.
     */
    @NonNull
    public static ActivityRankBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so leaving the block early keeps the id of the view
        // that was not found. With both lists missing, the message names rlv_rank because it is
        // checked first.
        missingId: {
            id = R.id.rlv_rank;
            RecyclerView rlvRank = ViewBindings.findChildViewById(rootView, id);
            if (rlvRank == null) {
                break missingId;
            }

            id = R.id.rlv_type;
            RecyclerView rlvType = ViewBindings.findChildViewById(rootView, id);
            if (rlvType == null) {
                break missingId;
            }

            // The root must be the LinearLayout of this layout, or the cast throws.
            return new ActivityRankBinding((LinearLayout) rootView, rlvRank, rlvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
