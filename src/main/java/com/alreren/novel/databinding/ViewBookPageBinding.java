package com.alreren.novel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alreren.novel.ui.read.page.ContentTextView;
import com.alreren.novel.ui.widget.BatteryView;

/**
 * Reading page view made of header and footer layouts, two dividers, a content text view, a page
 * container and eight battery views.
 */
public final class ViewBookPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BatteryView battery1;

  @NonNull
  public final BatteryView battery2;

  @NonNull
  public final BatteryView battery3;

  @NonNull
  public final BatteryView battery4;

  @NonNull
  public final BatteryView battery5;

  @NonNull
  public final BatteryView battery6;

  @NonNull
  public final BatteryView bottomBattery;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final FrameLayout pageContainer;

  @NonNull
  public final ContentTextView contentText;

  @NonNull
  public final BatteryView topBattery;

  @NonNull
  public final View topDivider;

  /**
   * Arguments follow neither the field order nor the numbering. contentText comes third, battery3
   * through battery6 follow infoLayout, and bottomBattery comes before topBattery. With eight
   * BatteryView and two View parameters, a misplaced argument still compiles.
   */
  public ViewBookPageBinding(@NonNull LinearLayout rootView, @NonNull BatteryView battery1,
      @NonNull BatteryView battery2, @NonNull ContentTextView contentText,
      @NonNull ConstraintLayout footerLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull LinearLayout infoLayout, @NonNull BatteryView battery3,
      @NonNull BatteryView battery4, @NonNull BatteryView battery5, @NonNull BatteryView battery6,
      @NonNull BatteryView bottomBattery, @NonNull BatteryView topBattery,
      @NonNull View bottomDivider, @NonNull FrameLayout pageContainer,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.battery1 = battery1;
    this.battery2 = battery2;
    this.battery3 = battery3;
    this.battery4 = battery4;
    this.battery5 = battery5;
    this.battery6 = battery6;
    this.bottomBattery = bottomBattery;
    this.bottomDivider = bottomDivider;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.pageContainer = pageContainer;
    this.contentText = contentText;
    this.topBattery = topBattery;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
