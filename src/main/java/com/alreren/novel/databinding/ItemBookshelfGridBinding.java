package com.alreren.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alreren.novel.ui.widget.BadgeView;
import com.alreren.novel.ui.widget.anim.RotateLoading;
import com.alreren.novel.ui.widget.image.CoverImageView;

/**
 * Bookshelf grid cell with a cover image, a title, a badge and a rotating loading view under one
 * LinearLayout root. All fields are final, so a binding always points at the same views.
 */
public final class ItemBookshelfGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final RotateLoading loadingView;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments go in this order: badge, cover, loading, title.
   */
  public ItemBookshelfGridBinding(@NonNull LinearLayout rootView, @NonNull BadgeView badgeView,
      @NonNull CoverImageView coverImage, @NonNull RotateLoading loadingView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.coverImage = coverImage;
    this.loadingView = loadingView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
