/*
 * Pairs a LinearLayout root with its cover image and title views. Only the constructor creates
 * instances, so whoever inflates the layout must find both children and pass them in; getRoot
 * returns the root given.
 */
package com.alreren.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alreren.novel.ui.widget.image.CoverImageView;

public final class ItemEndItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final TextView titleText;

  public ItemEndItemBinding(@NonNull LinearLayout rootView, @NonNull CoverImageView coverImage,
      @NonNull TextView titleText) {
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
