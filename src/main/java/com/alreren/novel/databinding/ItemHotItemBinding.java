/*
 * Inflates the item_hot_item layout and binds its LinearLayout root, cover image and title text.
 * The child lookups happen inline in inflate rather than in a separate bind. An instance can
 * therefore come only from inflating that layout or from calling the constructor directly.
 */
package com.alreren.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreren.novel.R;
import com.alreren.novel.ui.widget.image.CoverImageView;

public final class ItemHotItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final TextView titleText;

  public ItemHotItemBinding(@NonNull LinearLayout rootView, @NonNull CoverImageView coverImage,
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

  @NonNull
  public static ItemHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so root is the item's own view. A non-null parent only
    // shapes its layout params until addView attaches it.
    View root = inflater.inflate(R.layout.item_hot_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // These lookups use the coverImage and titleText resource ids, and both views must exist
      // among the inflated root's descendants.
      id = R.id.coverImage;
      CoverImageView coverImage = ViewBindings.findChildViewById(root, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemHotItemBinding((LinearLayout) root, coverImage, titleText);
    }
    // id still holds whichever of the two ids failed, for example R.id.titleText if the cover was
    // found but the title was not.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
