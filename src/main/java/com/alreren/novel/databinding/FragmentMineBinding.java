package com.alreren.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.alreren.novel.ui.widget.TitleBar;

/**
 * 我的页面数据绑定
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * Returned by getRoot. A NestedScrollView holds only one direct child, so all rows must sit
     * inside that single child.
     */
    @NonNull
    public final NestedScrollView rootView;

    /**
     * Account, VIP, wallet, settings and help rows share a type.
     */
    @NonNull
    public final RelativeLayout accountLayout;

    @NonNull
    public final RelativeLayout vipLayout;

    @NonNull
    public final RelativeLayout walletLayout;

    @NonNull
    public final RelativeLayout settingsLayout;

    @NonNull
    public final RelativeLayout helpLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * ShapeTextView from the hjq shape library.
     */
    @NonNull
    public final ShapeTextView logoutButton;

    @NonNull
    public final TextView versionText;

    /**
     * Arguments are positional. The five RelativeLayouts share a type, so swapping two still
     * compiles but binds the wrong row.
     */
    public FragmentMineBinding(@NonNull NestedScrollView rootView,
                               @NonNull LinearLayout profileLayout,
                               @NonNull RelativeLayout accountLayout,
                               @NonNull RelativeLayout vipLayout,
                               @NonNull RelativeLayout walletLayout,
                               @NonNull RelativeLayout settingsLayout,
                               @NonNull RelativeLayout helpLayout,
                               @NonNull TitleBar titleBar,
                               @NonNull ShapeTextView logoutButton,
                               @NonNull TextView versionText,
                               @NonNull TextView nicknameText,
                               @NonNull TextView balanceText) {
        this.rootView = rootView;
        this.accountLayout = accountLayout;
        this.vipLayout = vipLayout;
        this.walletLayout = walletLayout;
        this.settingsLayout = settingsLayout;
        this.helpLayout = helpLayout;
        this.titleBar = titleBar;
        this.logoutButton = logoutButton;
        this.versionText = versionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
