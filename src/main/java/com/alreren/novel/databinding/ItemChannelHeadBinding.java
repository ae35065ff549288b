/*
 * Wraps a LinearLayout-rooted header view and its single title TextView. bind resolves title_text
 * under the given root or throws naming it.
 */
package com.alreren.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alreren.novel.R;

public final class ItemChannelHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  public ItemChannelHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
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
  public static ItemChannelHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      // findChildViewById skips rootView itself and searches only the views beneath it. A root
      // that carries the title_text id but has no such child therefore still counts as missing.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemChannelHeadBinding((LinearLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
