/*
 * Binds the chapter list fragment layout from an inflated root. bind searches five children in
 * this order: back image, sort image, header layout, chapter list and chapter count text. It
 * constructs the binding when all five exist, and the binding exposes each of them under the
 * ConstraintLayout root. If one is missing, it throws naming that view.
 */
package com.alreren.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreren.novel.R;
import com.alreren.novel.ui.widget.scroller.FastScrollRecyclerView;

/**
 * 章节列表数据绑定
 */
public final class FragmentChapterListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final AppCompatImageView sortImage;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final FastScrollRecyclerView chapterList;

    @NonNull
    public final TextView chapterCountText;

    public FragmentChapterListBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppCompatImageView backImage,
                                      @NonNull AppCompatImageView sortImage,
                                      @NonNull LinearLayout headerLayout,
                                      @NonNull FastScrollRecyclerView chapterList,
                                      @NonNull TextView chapterCountText) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.sortImage = sortImage;
        this.headerLayout = headerLayout;
        this.chapterList = chapterList;
        this.chapterCountText = chapterCountText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Binds the child views; throws naming the first required view that is missing.
     */
    @NonNull
    public static FragmentChapterListBinding bind(@NonNull View rootView) {
        // id is set before each lookup; after a break it names the view that returned null, for
        // the message built after the block.
        int id;
        missingId: {
            id = R.id.back_image;
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.sort_image;
            AppCompatImageView sortImage = ViewBindings.findChildViewById(rootView, id);
            if (sortImage == null) {
                break missingId;
            }

            id = R.id.header_layout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            // chapterList is declared as FastScrollRecyclerView, so a plain RecyclerView under
            // chapter_list fails at this assignment with ClassCastException, not with the
            // missing-view error.
            id = R.id.chapter_list;
            FastScrollRecyclerView chapterList = ViewBindings.findChildViewById(rootView, id);
            if (chapterList == null) {
                break missingId;
            }

            id = R.id.chapter_count_text;
            TextView chapterCountText = ViewBindings.findChildViewById(rootView, id);
            if (chapterCountText == null) {
                break missingId;
            }

            // The constructor arguments follow the lookup order. The two AppCompatImageView
            // parameters share a type, so swapping them would still compile.
            return new FragmentChapterListBinding((ConstraintLayout) rootView, backImage, sortImage, headerLayout, chapterList, chapterCountText);
        }
        // Example: if header_layout is missing, id is R.id.header_layout at the break, so the
        // message names it and chapter_list is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
