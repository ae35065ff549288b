/*
 * Wraps the single list of one screen together with the screen's root view. inflate builds the
 * layout with no parent and passes its root to bind, which finds the list by id and stores both in
 * the final fields that getRoot and callers read.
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
 * Views of the bookshelf arrange screen.
 */
public final class ActivityMiviVelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public ActivityMiviVelBinding(@NonNull LinearLayout rootView,
                                  @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMiviVelBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the layout parameters of the XML root are not created, so the
        // returned root is sized only once something attaches it.
        return bind(inflater.inflate(R.layout.activity_mivi_vel, null, false));
    }

    /**
     * Binds the child views; throws naming the first required view that is missing.
     */
    @NonNull
    public static ActivityMiviVelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is handed a root that is not a
            // LinearLayout.
            return new ActivityMiviVelBinding((LinearLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
