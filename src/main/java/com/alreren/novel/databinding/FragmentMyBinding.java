/*
 * Declares a ViewBinding with no fields for the my page fragment; getRoot returns null.
 */
package com.alreren.novel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 我的页面数据绑定
 */
public final class FragmentMyBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
