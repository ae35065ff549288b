package com.alreren.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Header binding that keeps only its LinearLayout root as a field.
 */
public final class ItemLikeHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemLikeHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitleText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
