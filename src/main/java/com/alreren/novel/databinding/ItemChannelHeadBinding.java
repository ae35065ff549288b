package com.alreren.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Channel header holding a single title text view. getRoot returns the LinearLayout passed to the
 * constructor.
 */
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

}
