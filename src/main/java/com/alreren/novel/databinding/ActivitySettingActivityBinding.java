/*
 * Bundles the settings screen's root, five row layouts, one switch and the title bar in final
 * fields, with getRoot returning the root. There is no inflate or bind here, so the views come
 * from whoever calls the constructor.
 */
package com.alreren.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.alreren.novel.ui.widget.TitleBar;

/**
 * Views of the settings screen; SettingActivity looks them up itself by their ids. The five rows share a type, so the arguments are positional.
 */
public final class ActivitySettingActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout removeAccount;

    @NonNull
    public final RelativeLayout removePrivacy;

    @NonNull
    public final RelativeLayout userAgreement;

    @NonNull
    public final RelativeLayout userOptimize;

    @NonNull
    public final RelativeLayout recommendLayout;

    /**
     * The switch is held as its own view, separate from the five RelativeLayout rows.
     */
    @NonNull
    public final SwitchCompat recommendSwitch;

    @NonNull
    public final TitleBar titleBar;

    /**
     * The rows are taken in the order removeAccount, removePrivacy, userAgreement, userOptimize,
     * recommendLayout. Two RelativeLayout arguments swapped still compile and leave a field
     * pointing at another row's view, so callers must keep this order.
     */
    public ActivitySettingActivityBinding(@NonNull LinearLayout rootView,
                                          @NonNull RelativeLayout removeAccount,
                                          @NonNull RelativeLayout removePrivacy,
                                          @NonNull RelativeLayout userAgreement,
                                          @NonNull RelativeLayout userOptimize,
                                          @NonNull RelativeLayout recommendLayout,
                                          @NonNull SwitchCompat recommendSwitch,
                                          @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.removeAccount = removeAccount;
        this.removePrivacy = removePrivacy;
        this.userAgreement = userAgreement;
        this.userOptimize = userOptimize;
        this.recommendLayout = recommendLayout;
        this.recommendSwitch = recommendSwitch;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
