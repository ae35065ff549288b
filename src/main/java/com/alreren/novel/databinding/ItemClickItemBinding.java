/*
 * Holds a ConstraintLayout root with a cover image, title and subtitle view, all supplied through
 * the constructor. There is no inflate or bind, so the caller must locate and pass every view
 * itself; getRoot returns the stored root.
 */
package com.alreren.novel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alreren.novel.ui.widget.image.CoverImageView;

public final class ItemClickItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ItemClickItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoverImageView coverImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
