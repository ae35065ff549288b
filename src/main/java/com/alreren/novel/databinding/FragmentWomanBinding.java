/*
 * Declares a ViewBinding with no fields for the women's fiction fragment; getRoot returns null.
 */
package com.alreren.novel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 女频数据绑定
 */
public final class FragmentWomanBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
