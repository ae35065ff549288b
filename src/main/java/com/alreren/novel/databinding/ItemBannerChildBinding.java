/*
 * Declares a ViewBinding with no fields for the banner child item layout; getRoot returns null.
 */
package com.alreren.novel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Item_banner_child项布局
 */
public final class ItemBannerChildBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
