/*
 * Pairs the photo dialog's ConstraintLayout root with its PhotoView. There is no bind or inflate
 * method, so callers construct it from views they already hold and reach the image through
 * photoView.
 */
package com.alreren.novel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alreren.novel.ui.widget.image.PhotoView;

/**
 * 图片查看对话框布局
 */
public final class DialogPhotoViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PhotoView photoView;

    public DialogPhotoViewBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull PhotoView photoView) {
        this.rootView = rootView;
        this.photoView = photoView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
