/*
 * Binds the banner item layout. bind finds the BannerViewPager under banner_pager and wraps it
 * with the ConstraintLayout root, or throws naming banner_pager when it is absent. Callers reach
 * the pager through bannerPager.
 */
package com.alreren.novel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreren.novel.R;
import com.alreren.novel.ui.widget.bannerview.BannerViewPager;

/**
 * Item_banner项布局
 */
public final class ItemBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BannerViewPager bannerPager;

    public ItemBannerBinding(@NonNull ConstraintLayout rootView,
                             @NonNull BannerViewPager bannerViewPager) {
        this.rootView = rootView;
        this.bannerPager = bannerViewPager;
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
    public static ItemBannerBinding bind(@NonNull View rootView) {
        // Only one lookup runs, so whenever the throw after the block is reached, id always equals
        // R.id.banner_pager.
        int id;
        missingId: {
            id = R.id.banner_pager;
            BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
            if (bannerViewPager == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, and the view under banner_pager must be a
            // BannerViewPager; otherwise a ClassCastException replaces the missing-view error.
            return new ItemBannerBinding((ConstraintLayout) rootView, bannerViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
