/*
 * Holds a LinearLayout-rooted popup with a close icon and two RecyclerViews, all handed to the
 * constructor. There is no inflate or bind, so the caller must find each view. firstRecyclerView
 * and secondRecyclerView share a type, so passing them in the wrong order still compiles.
 */
package com.alreren.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PopupActionMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  public PopupActionMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull RecyclerView firstRecyclerView,
      @NonNull RecyclerView secondRecyclerView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
