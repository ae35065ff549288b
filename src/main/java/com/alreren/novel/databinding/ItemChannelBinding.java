/*
 * Maps a ConstraintLayout-rooted item view to its cover image, title and subtitle views. bind is
 * the only factory; it checks cover_image, title_text and subtitle_text in that order and throws
 * on the first one it cannot find.
 */
package com.alreren.novel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreren.novel.R;
import com.alreren.novel.ui.widget.image.CoverImageView;

public final class ItemChannelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ItemChannelBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Binds the child views; throws naming the first required view that is missing.
   */
  @NonNull
  public static ItemChannelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing resource id, while success returns from inside the block.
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

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Requires the root view passed in to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemChannelBinding((ConstraintLayout) rootView, coverImage, titleText, subtitleText);
    }
    // Example: if only subtitle_text is missing, the first two lookups succeed, id ends as
    // R.id.subtitle_text, and that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
