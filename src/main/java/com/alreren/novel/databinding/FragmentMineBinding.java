/*
 * Binds the mine page fragment layout under a NestedScrollView root. bind looks up eleven children
 * in a fixed order. It stops at the first missing one and throws with its resource name; otherwise
 * it passes them all to the constructor. The binding exposes the account, VIP, wallet, settings
 * and help RelativeLayouts, the title bar, the logout button and the version text.
 */
package com.alreren.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreren.novel.R;
import com.hjq.shape.view.ShapeTextView;
import com.alreren.novel.ui.widget.TitleBar;

/**
 * 我的页面数据绑定
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * The root is a NestedScrollView, so the cast in bind requires the layout file's top element
     * to be one.
     */
    @NonNull
    public final NestedScrollView rootView;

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
     * ShapeTextView comes from an external shape-view library; bind's generic lookup casts the
     * logout_button view to it.
     */
    @NonNull
    public final ShapeTextView logoutButton;

    @NonNull
    public final TextView versionText;

    /**
     * Takes twelve arguments: the root, then the eleven children in lookup order. The three
     * TextView parameters share a type, so their order must match bind's call.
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

    /**
     * Binds the child views; throws naming the first required view that is missing.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // id is updated before each of the eleven lookups so that, after a break, it still names
        // the view that was not found.
        int id;
        missingId: {
            // Every id searched here is required, including profile_layout, nickname_text and
            // balance_text, so a layout without any one of them fails binding.
            id = R.id.profile_layout;
            LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileLayout == null) {
                break missingId;
            }

            id = R.id.account_layout;
            RelativeLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
            if (accountLayout == null) {
                break missingId;
            }

            id = R.id.vip_layout;
            RelativeLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipLayout == null) {
                break missingId;
            }

            id = R.id.wallet_layout;
            RelativeLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
            if (walletLayout == null) {
                break missingId;
            }

            id = R.id.settings_layout;
            RelativeLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
            if (settingsLayout == null) {
                break missingId;
            }

            id = R.id.help_layout;
            RelativeLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
            if (helpLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.logout_button;
            ShapeTextView logoutButton = ViewBindings.findChildViewById(rootView, id);
            if (logoutButton == null) {
                break missingId;
            }

            // The version, nickname and balance texts are all TextViews; a view of another class
            // under one of these ids throws ClassCastException at its assignment instead of the
            // missing-view error.
            id = R.id.version_text;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            id = R.id.nickname_text;
            TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }

            id = R.id.balance_text;
            TextView balanceText = ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; the argument order mirrors the
            // constructor's parameter list.
            return new FragmentMineBinding((NestedScrollView) rootView, profileLayout, accountLayout, vipLayout, walletLayout, settingsLayout, helpLayout, titleBar, logoutButton, versionText, nicknameText, balanceText);
        }
        // Example: a layout lacking only balance_text passes ten lookups and breaks on the last
        // with id = R.id.balance_text, so the message names balance_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
