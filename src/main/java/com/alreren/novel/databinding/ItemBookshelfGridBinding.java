/*
 * Binds an existing LinearLayout-rooted view to typed references for its unread badge, cover
 * image, loading spinner and title text. There is no inflate here, so callers inflate the layout
 * themselves and pass the root to bind. bind resolves all four children or throws.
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

public final class ItemBookshelfGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BadgeView bvUnread;

  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final RotateLoading loadingView;

  @NonNull
  public final TextView titleText;

  /**
   * The badgeView argument is stored in the bvUnread field, matching the bv_unread id that bind
   * looks up for it.
   */
  public ItemBookshelfGridBinding(@NonNull LinearLayout rootView, @NonNull BadgeView badgeView,
      @NonNull CoverImageView coverImage, @NonNull RotateLoading loadingView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bvUnread = badgeView;
    this.coverImage = coverImage;
    this.loadingView = loadingView;
    this.titleText = titleText;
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
  public static ItemBookshelfGridBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (bv_unread, cover_image, loading_view, title_text), so when
    // several views are absent only the first one in this order is reported.
    missingId: {
      id = R.id.bv_unread;
      BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.cover_image;
      CoverImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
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

      // The root must be a LinearLayout; a differently typed root fails here with
      // ClassCastException rather than with the missing-view message.
      return new ItemBookshelfGridBinding((LinearLayout) rootView, badgeView, coverImage, loadingView, titleText);
    }
    // getResourceName turns the numeric id into a readable name for the message. For example, a
    // missing loading_view yields the prefix followed by its package:id/loading_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
