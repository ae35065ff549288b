package com.alreren.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps direct references to one bookmark row's root layout and its title and time text views,
 * fixed at construction.
 */
public final class ItemBookmarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  public ItemBookmarkBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
