/*
 * Holds the search screen's root and seven children: a back image, the text input, two titled
 * lists and the result list. inflate builds the layout without a parent and gives its root to
 * bind. bind looks the children up by id in a fixed order and stops at the first one that is
 * absent, throwing with its resource name. Otherwise it passes all of them to the constructor,
 * whose final public fields callers then read the views from.
 */
package com.alreren.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreren.novel.R;

/**
 * Views of the search screen: history and hot words while the input is blank, results otherwise.
 */
public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final TextView historyTitle;

    @NonNull
    public final RecyclerView historyLayout;

    @NonNull
    public final TextView hotTitle;

    @NonNull
    public final RecyclerView hotLayout;

    @NonNull
    public final RecyclerView rlvSearch;

    /**
     * The constructor only stores its arguments and does not check that they belong to one
     * inflated layout. Anyone calling it directly instead of bind must make sure of that.
     */
    public ActivitySearchBinding(@NonNull LinearLayout rootView,
                                 @NonNull ImageView backImage,
                                 @NonNull EditText searchEdit,
                                 @NonNull TextView historyTitle,
                                 @NonNull RecyclerView historyLayout,
                                 @NonNull TextView hotTitle,
                                 @NonNull RecyclerView hotLayout,
                                 @NonNull RecyclerView rlvSearch) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.searchEdit = searchEdit;
        this.historyTitle = historyTitle;
        this.historyLayout = historyLayout;
        this.hotTitle = hotTitle;
        this.hotLayout = hotLayout;
        this.rlvSearch = rlvSearch;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // attachToRoot is false and the parent is null, so the returned root is still detached and
        // the caller decides where it goes.
        return bind(inflater.inflate(R.layout.activity_search, null, false));
    }

    /**
     * Binds the child views; throws naming the first required view that is missing.
     */
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run back_image, search_edit, history_title, history_layout, hot_title,
            // hot_layout, rlv_search. If history_title and rlv_search are both missing, the block
            // breaks at history_title and the message names only that id.
            id = R.id.back_image;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.search_edit;
            EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            id = R.id.history_title;
            TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
            if (historyTitle == null) {
                break missingId;
            }

            id = R.id.history_layout;
            RecyclerView historyLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyLayout == null) {
                break missingId;
            }

            id = R.id.hot_title;
            TextView hotTitle = ViewBindings.findChildViewById(rootView, id);
            if (hotTitle == null) {
                break missingId;
            }

            id = R.id.hot_layout;
            RecyclerView hotLayout = ViewBindings.findChildViewById(rootView, id);
            if (hotLayout == null) {
                break missingId;
            }

            id = R.id.rlv_search;
            RecyclerView rlvSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlvSearch == null) {
                break missingId;
            }

            // Reaching this line means all seven lookups returned views. A root that is not a
            // LinearLayout still makes the cast throw.
            return new ActivitySearchBinding((LinearLayout) rootView, backImage, searchEdit, historyTitle, historyLayout, hotTitle, hotLayout, rlvSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
