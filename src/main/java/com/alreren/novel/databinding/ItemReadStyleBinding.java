/*
 * Binds a layout whose root is itself a CircleImageView. The constructor takes the root and
 * firstStyleImage separately, and with no inflate or bind, the caller decides whether they are the
 * same view.
 */
package com.alreren.novel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alreren.novel.ui.widget.image.CircleImageView;

public final class ItemReadStyleBinding implements ViewBinding {
  @NonNull
  public final CircleImageView rootView;

  @NonNull
  public final CircleImageView firstStyleImage;

  public ItemReadStyleBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView firstStyleImage) {
    this.rootView = rootView;
    this.firstStyleImage = firstStyleImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
