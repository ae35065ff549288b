package com.alreren.novel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alreren.novel.ui.widget.bannerview.BannerViewPager;

/**
 * Item_banner项布局
 */
public final class ItemBannerBinding implements ViewBinding {
    /**
     * Returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * App's own banner pager, exposed directly to the caller.
     */
    @NonNull
    public final BannerViewPager bannerViewPager;

    public ItemBannerBinding(@NonNull ConstraintLayout rootView,
                             @NonNull BannerViewPager bannerViewPager) {
        this.rootView = rootView;
        this.bannerViewPager = bannerViewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
