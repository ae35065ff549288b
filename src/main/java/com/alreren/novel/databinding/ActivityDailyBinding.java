/*
 * Typed handle to the daily list layout. bind finds the single RecyclerView rlv_daily under a
 * LinearLayout root and wraps both, and inflate creates the layout without a parent and binds it.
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
 * Views of the daily update list.
 */
public final class ActivityDailyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rlvDaily;

    public ActivityDailyBinding(@NonNull LinearLayout rootView,
                                @NonNull RecyclerView rlvDaily) {
        this.rootView = rootView;
        this.rlvDaily = rlvDaily;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDailyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as parent with attachToRoot false returns the inflated root itself,
        // unattached, which bind then expects to be a LinearLayout.
        return bind(inflater.inflate(R.layout.activity_daily, null, false));
    }

    /**
     * Binds the child views; throws naming the first required view that is missing.
     */
    @NonNull
    public static ActivityDailyBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets the lookup break straight to the failure path with id still set
        // to rlv_daily.
        missingId: {
            id = R.id.rlv_daily;
            RecyclerView rlvDaily = ViewBindings.findChildViewById(rootView, id);
            if (rlvDaily == null) {
                break missingId;
            }

            return new ActivityDailyBinding((LinearLayout) rootView, rlvDaily);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full package:type/entry name of the missing id for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
