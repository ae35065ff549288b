/*
 * Binds the book-arranging item layout. inflate builds the tree against the given parent, adds it
 * when asked, and passes the root to bind. bind requires the cover image and then the title,
 * author, status and delete texts, in that order. The binding exposes all five views with the
 * ConstraintLayout root; a missing one ends binding with an exception that names it.
 */
package com.alreren.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreren.novel.R;
import com.alreren.novel.ui.widget.image.CoverImageView;

/**
 * 整理书籍项布局
 */
public final class ItemMiviVelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CoverImageView coverImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView tvDelete;

    public ItemMiviVelBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull CoverImageView coverImage,
                                  @NonNull TextView titleText,
                                  @NonNull TextView authorText,
                                  @NonNull TextView statusText,
                                  @NonNull TextView tvDelete) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.authorText = authorText;
        this.statusText = statusText;
        this.tvDelete = tvDelete;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMiviVelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attach stays false, so the root is added at most
        // once, by the explicit addView below.
        View root = inflater.inflate(R.layout.item_mivi_vel, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the child views; throws naming the first required view that is missing.
     */
    @NonNull
    public static ItemMiviVelBinding bind(@NonNull View rootView) {
        // id is set before each lookup; the throw after the block reports whatever id was being
        // searched when a lookup returned null.
        int id;
        missingId: {
            id = R.id.cover_image;
            CoverImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.author_text;
            TextView authorText = ViewBindings.findChildViewById(rootView, id);
            if (authorText == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            // Only reached when all five lookups succeed. The four TextView arguments share a
            // type, so their order must follow the constructor's parameters.
            return new ItemMiviVelBinding((ConstraintLayout) rootView, coverImage, titleText, authorText, statusText, tvDelete);
        }
        // Example: with tv_delete missing and the other four present, the fifth lookup breaks with
        // id = R.id.tv_delete and the message names tv_delete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
