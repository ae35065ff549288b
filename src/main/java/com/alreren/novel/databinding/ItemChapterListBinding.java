/*
 * Provides typed access to the icon, title and subtitle views of the item_chapter_list layout
 * under a ConstraintLayout root. inflate creates the layout, optionally adds it to parent, then
 * delegates to bind. bind finds the three children by id in order and either builds the binding or
 * throws naming the first that is absent.
 */
package com.alreren.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alreren.novel.R;

public final class ItemChapterListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ItemChapterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item's own root, which bind needs. Passing parent
    // still lets the inflater build layout params that match that parent's type.
    View root = inflater.inflate(R.layout.item_chapter_list, parent, false);
    // With attachToParent true, parent must not be null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the child views; throws naming the first required view that is missing.
   */
  @NonNull
  public static ItemChapterListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break leaves id pointing at the missing view for the
    // message below.
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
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

      return new ItemChapterListBinding((ConstraintLayout) rootView, iconImage, titleText, subtitleText);
    }
    // Example: a layout missing icon_image fails on the first lookup, so the message names
    // icon_image even if title_text and subtitle_text are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
