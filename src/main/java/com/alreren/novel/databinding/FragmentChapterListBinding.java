package com.alreren.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alreren.novel.ui.widget.scroller.FastScrollRecyclerView;

/**
 * 章节列表数据绑定
 */
public final class FragmentChapterListBinding implements ViewBinding {
    /**
     * Returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Back and sort icons share a type.
     */
    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final AppCompatImageView sortImage;

    @NonNull
    public final LinearLayout headerLayout;

    /**
     * Chapter list; shows nothing until a layout manager and an adapter are set.
     */
    @NonNull
    public final FastScrollRecyclerView chapterList;

    @NonNull
    public final TextView chapterCountText;

    /**
     * Arguments are positional, so swapping backImage and sortImage still compiles but binds the
     * wrong icons.
     */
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
}
