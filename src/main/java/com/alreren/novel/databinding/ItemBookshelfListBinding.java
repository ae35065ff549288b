/*
 * Holds the views of one bookshelf list row: a cover, a badge, a loading indicator and four text
 * views. The row is inflated elsewhere and its root handed to bind. bind finds each child by id in
 * field order and throws on the first absent one with its resource name. Otherwise it builds a
 * binding whose final fields point at that row's views.
 */
package com.alreren.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreren.novel.R;
import com.alreren.novel.ui.widget.BadgeView;
import com.alreren.novel.ui.widget.anim.RotateLoading;
import com.alreren.novel.ui.widget.image.CoverImageView;

/**
 * Views of one bookshelf row in list mode.
 */
public final class ItemBookshelfListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CoverImageView coverImage;

    @NonNull
    public final BadgeView bvUnread;

    @NonNull
    public final RotateLoading loadingView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView chapterText;

    /**
     * Four TextViews in a row share a type, so their order in the constructor is what keeps
     * titleText, authorText, chapterText and keywordText apart.
     */
    @NonNull
    public final TextView keywordText;

    /**
     * The constructor stores its eight arguments and checks nothing. A direct caller must pass the
     * views of one row, in this order.
     */
    public ItemBookshelfListBinding(@NonNull LinearLayout rootView,
                                    @NonNull CoverImageView coverImage,
                                    @NonNull BadgeView bvUnread,
                                    @NonNull RotateLoading loadingView,
                                    @NonNull TextView titleText,
                                    @NonNull TextView authorText,
                                    @NonNull TextView chapterText,
                                    @NonNull TextView keywordText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.bvUnread = bvUnread;
        this.loadingView = loadingView;
        this.titleText = titleText;
        this.authorText = authorText;
        this.chapterText = chapterText;
        this.keywordText = keywordText;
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
    public static ItemBookshelfListBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id before searching, so breaking out leaves id naming the missing view
        // for the message after the block.
        missingId: {
            // The cover is checked first. A row lacking both cover_image and keyword_text reports
            // cover_image, and the others are not searched.
            id = R.id.cover_image;
            CoverImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.bv_unread;
            // A view under bv_unread that is not a BadgeView fails at this assignment with
            // ClassCastException, not with the missing-view message.
            BadgeView bvUnread = ViewBindings.findChildViewById(rootView, id);
            if (bvUnread == null) {
                break missingId;
            }

            id = R.id.loading_view;
            RotateLoading loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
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

            id = R.id.chapter_text;
            TextView chapterText = ViewBindings.findChildViewById(rootView, id);
            if (chapterText == null) {
                break missingId;
            }

            id = R.id.keyword_text;
            TextView keywordText = ViewBindings.findChildViewById(rootView, id);
            if (keywordText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only when all seven children exist, and a root of
            // another type throws here.
            return new ItemBookshelfListBinding((LinearLayout) rootView, coverImage, bvUnread, loadingView, titleText, authorText, chapterText, keywordText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
