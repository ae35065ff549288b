package com.alreren.novel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;

/**
 * Reading task row with a ShapeTextView action button and a description text.
 */
public final class ItemReadTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final TextView descriptionText;

  /**
   * The two ShapeTextView parameters come first, and actionButton is the second of them. Argument
   * order decides which view becomes the button.
   */
  public ItemReadTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvState, @NonNull ShapeTextView actionButton,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
