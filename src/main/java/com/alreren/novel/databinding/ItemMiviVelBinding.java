package com.alreren.novel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alreren.novel.ui.widget.image.CoverImageView;

/**
 * 整理书籍项布局
 */
public final class ItemMiviVelBinding implements ViewBinding {
    /**
     * Returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CoverImageView coverImage;

    /**
     * Title, author and status share a type.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView statusText;

    /**
     * Arguments are positional, so swapping two TextViews still compiles but binds the wrong text.
     */
    public ItemMiviVelBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull CoverImageView coverImage,
                                  @NonNull TextView titleText,
                                  @NonNull TextView authorText,
                                  @NonNull TextView statusText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.authorText = authorText;
        this.statusText = statusText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
