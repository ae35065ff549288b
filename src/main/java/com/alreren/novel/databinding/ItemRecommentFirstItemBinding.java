/*
 * Pairs a LinearLayout root with its cover image and title text. Instances come only from the
 * constructor, so callers must find and pass each view themselves; getRoot returns the stored
 * root.
 */
package com.alreren.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alreren.novel.ui.widget.image.CoverImageView;

public final class ItemRecommentFirstItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final TextView titleText;

  public ItemRecommentFirstItemBinding(@NonNull LinearLayout rootView,
      @NonNull CoverImageView coverImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
