/*
 * Gives typed access to the action button and description text of the item_read_task layout under
 * a ConstraintLayout root. inflate creates the layout and passes its root to bind. bind requires
 * tv_state, action_button and description_text, in that order, and throws naming the first one
 * that is absent.
 */
package com.alreren.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreren.novel.R;
import com.hjq.shape.view.ShapeTextView;

public final class ItemReadTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final TextView descriptionText;

  public ItemReadTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvState, @NonNull ShapeTextView actionButton,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadTaskBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the item root; attachment, when requested, happens
    // through addView below.
    View root = inflater.inflate(R.layout.item_read_task, parent, false);
    // If attachToParent is true and parent is null, the call fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the child views; throws naming the first required view that is missing.
   */
  @NonNull
  public static ItemReadTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_state is checked first and must be present for bind to succeed.
      id = R.id.tv_state;
      ShapeTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.action_button;
      ShapeTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to succeed.
      return new ItemReadTaskBinding((ConstraintLayout) rootView, tvState, actionButton, descriptionText);
    }
    // Example: if action_button is missing, id holds R.id.action_button at the break and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
