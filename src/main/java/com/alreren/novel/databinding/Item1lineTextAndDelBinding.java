/*
 * Declares a ViewBinding with no fields for the one-line text and delete item; getRoot returns
 * null.
 */
package com.alreren.novel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 单行文本删除项布局
 */
public final class Item1lineTextAndDelBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
