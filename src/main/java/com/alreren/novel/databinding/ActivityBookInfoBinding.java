/*
 * Typed handle to the book detail layout. bind looks up ten child views by id under a given root
 * and stores them in final fields, and inflate builds the layout with no parent and then binds it.
 * The lookups run in a fixed order inside a labelled block, so the first absent view jumps out of
 * the block and its resource name goes into the thrown exception.
 */
package com.alreren.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreren.novel.R;
import com.alreren.novel.ui.widget.TitleBar;
import com.alreren.novel.ui.widget.image.CoverImageView;

/**
 * 书籍详情页布局
 */
public final class ActivityBookInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final CoverImageView coverImage;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView authorText;
  @NonNull
  public final TextView categoryText;
  @NonNull
  public final TextView wordCountText;
  @NonNull
  public final TextView introText;
  @NonNull
  public final RecyclerView rlvRelated;
  @NonNull
  public final TextView shelfText;
  @NonNull
  public final TextView readText;

  /**
   * Fields are set only here, and bind passes the views in this same parameter order.
   */
  public ActivityBookInfoBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull CoverImageView coverImage, @NonNull TextView nameText, @NonNull TextView authorText,
      @NonNull TextView categoryText, @NonNull TextView wordCountText, @NonNull TextView introText,
      @NonNull RecyclerView rlvRelated, @NonNull TextView shelfText, @NonNull TextView readText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.authorText = authorText;
    this.categoryText = categoryText;
    this.wordCountText = wordCountText;
    this.introText = introText;
    this.rlvRelated = rlvRelated;
    this.shelfText = shelfText;
    this.readText = readText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false leaves the root unattached and without
    // parent layout params; the caller adds it, typically through setContentView.
    return bind(inflater.inflate(R.layout.activity_book_info, null, false));
  }

  /**
   * Throws NullPointerException naming the first id not found.
   */
  @NonNull
  public static ActivityBookInfoBinding bind(@NonNull View root) {
    // id is declared outside the block so that after a break it still holds the id that was not
    // found.
    int id;
    // Each check breaks out with id set to the view it looked for; the block returns only when all
    // ten views are present.
    missingId: {
      id = R.id.title_bar;
      // findChildViewById searches below root rather than the root itself, so the views need not
      // be direct children.
      TitleBar titleBar = ViewBindings.findChildViewById(root, id);
      if (titleBar == null) {
        break missingId;
      }
      id = R.id.cover_image;
      CoverImageView coverImage = ViewBindings.findChildViewById(root, id);
      if (coverImage == null) {
        break missingId;
      }
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(root, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.author_text;
      TextView authorText = ViewBindings.findChildViewById(root, id);
      if (authorText == null) {
        break missingId;
      }
      id = R.id.category_text;
      TextView categoryText = ViewBindings.findChildViewById(root, id);
      if (categoryText == null) {
        break missingId;
      }
      id = R.id.word_count_text;
      TextView wordCountText = ViewBindings.findChildViewById(root, id);
      if (wordCountText == null) {
        break missingId;
      }
      id = R.id.intro_text;
      TextView introText = ViewBindings.findChildViewById(root, id);
      if (introText == null) {
        break missingId;
      }
      id = R.id.rlv_related;
      RecyclerView rlvRelated = ViewBindings.findChildViewById(root, id);
      if (rlvRelated == null) {
        break missingId;
      }
      id = R.id.shelf_text;
      TextView shelfText = ViewBindings.findChildViewById(root, id);
      if (shelfText == null) {
        break missingId;
      }
      id = R.id.read_text;
      TextView readText = ViewBindings.findChildViewById(root, id);
      if (readText == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityBookInfoBinding((LinearLayout) root, titleBar, coverImage, nameText,
          authorText, categoryText, wordCountText, introText, rlvRelated, shelfText, readText);
    }
    // If cover_image is absent, id still equals R.id.cover_image here, and the message ends with
    // its full resource name in package:type/entry form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
