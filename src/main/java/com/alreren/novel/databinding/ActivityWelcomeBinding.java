/*
 * Holds the welcome screen's ConstraintLayout root and returns it from getRoot, so the screen can
 * be used wherever a ViewBinding root is expected.
 */
package com.alreren.novel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 欢迎页面布局
 */
public final class ActivityWelcomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * There is no bind or inflate method here, so callers construct this binding directly and must
     * pass non-null views, as the annotations require.
     */
    public ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView logoImage,
                                  @NonNull ConstraintLayout contentLayout,
                                  @NonNull TextView titleText) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
