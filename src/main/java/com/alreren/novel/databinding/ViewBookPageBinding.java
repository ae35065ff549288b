/*
 * Binds the view_book_page layout: a LinearLayout root holding header and footer
 * ConstraintLayouts, top and bottom dividers, a page container, an info layout, a content text
 * view and eight battery views. inflate creates the layout and passes its root to bind. bind
 * resolves fifteen child views by id in a fixed order and throws naming the first one absent. On
 * success it passes every lookup result positionally to the constructor.
 */
package com.alreren.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreren.novel.R;
import com.alreren.novel.ui.read.page.ContentTextView;
import com.alreren.novel.ui.widget.BatteryView;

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
   * The parameter order differs from the field order. After battery1 and battery2 come
   * contentText, footerLayout, headerLayout and infoLayout, then battery3 to battery6,
   * bottomBattery, topBattery, bottomDivider, pageContainer and topDivider. Eight parameters are
   * BatteryView and two are plain View, so swapping two of the same type compiles and silently
   * binds the wrong view to a field.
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

  @NonNull
  public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the page's own LinearLayout root, with layout params
    // generated for parent if one is given.
    View root = inflater.inflate(R.layout.view_book_page, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the child views; throws naming the first required view that is missing.
   */
  @NonNull
  public static ViewBookPageBinding bind(@NonNull View rootView) {
    int id;
    // The fifteen lookups follow the constructor's parameter order, and id is set before each one,
    // so a break leaves id naming the first missing view in that order.
    missingId: {
      id = R.id.battery1;
      BatteryView battery1 = ViewBindings.findChildViewById(rootView, id);
      if (battery1 == null) {
        break missingId;
      }

      id = R.id.battery2;
      BatteryView battery2 = ViewBindings.findChildViewById(rootView, id);
      if (battery2 == null) {
        break missingId;
      }

      // contentText uses the content_text id and is checked third, before the layouts and the
      // remaining batteries.
      id = R.id.content_text;
      ContentTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.battery3;
      BatteryView battery3 = ViewBindings.findChildViewById(rootView, id);
      if (battery3 == null) {
        break missingId;
      }

      id = R.id.battery4;
      BatteryView battery4 = ViewBindings.findChildViewById(rootView, id);
      if (battery4 == null) {
        break missingId;
      }

      id = R.id.battery5;
      BatteryView battery5 = ViewBindings.findChildViewById(rootView, id);
      if (battery5 == null) {
        break missingId;
      }

      id = R.id.battery6;
      BatteryView battery6 = ViewBindings.findChildViewById(rootView, id);
      if (battery6 == null) {
        break missingId;
      }

      id = R.id.bottom_battery;
      BatteryView bottomBattery = ViewBindings.findChildViewById(rootView, id);
      if (bottomBattery == null) {
        break missingId;
      }

      id = R.id.top_battery;
      BatteryView topBattery = ViewBindings.findChildViewById(rootView, id);
      if (topBattery == null) {
        break missingId;
      }

      // bottom_divider and top_divider are fetched as plain View, so a view of any type with those
      // ids satisfies the lookup.
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.page_container;
      FrameLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The arguments must line up with the constructor's parameter order. The root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new ViewBookPageBinding((LinearLayout) rootView, battery1, battery2, contentText, footerLayout, headerLayout, infoLayout, battery3, battery4, battery5, battery6, bottomBattery, topBattery, bottomDivider, pageContainer, topDivider);
    }
    // Example: a layout with battery1 and battery2 but no content_text breaks at the third lookup,
    // and the message names content_text even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
