/*
 * Holds the sixteen child views of the auto page turning panel together with its root frame. There
 * is no inflate here: the caller inflates the panel itself and passes its root to bind. bind looks
 * the children up by id one at a time, in the same order as the constructor parameters. It throws
 * on the first absent one with its resource name and otherwise constructs the binding, whose
 * fields never change afterwards.
 */
package com.alreren.novel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreren.novel.R;

/**
 * Views of the auto page turning panel shown over the reader.
 */
public final class DialogAutoReadBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * vwBg is typed as a plain View, so callers get only the base View methods without a cast.
     */
    @NonNull
    public final View vwBg;

    @NonNull
    public final TextView tvReadSpeedTitle;

    /**
     * The seek bar sits between the two read speed text views, both in the field list and in
     * bind's lookup order.
     */
    @NonNull
    public final SeekBar seekReadSpeed;

    @NonNull
    public final TextView tvReadSpeed;

    /**
     * Two groups of four follow with the same shape, a TextView, an ImageView, a TextView and an
     * ImageView. The auto page fields come first, then the auto background fields.
     */
    @NonNull
    public final TextView tvAutoPageParent;

    @NonNull
    public final ImageView ivAutoPageSub;

    @NonNull
    public final TextView tvAutoPageTitle;

    @NonNull
    public final ImageView ivAutoPageAdd;

    @NonNull
    public final TextView tvAutoBackgroundParent;

    @NonNull
    public final ImageView ivAutoBackgroundMinus;

    @NonNull
    public final TextView tvAutoBackgroundTitle;

    @NonNull
    public final ImageView ivAutoBackgroundAdd;

    /**
     * The last four fields are LinearLayout rows, and bind looks them up last.
     */
    @NonNull
    public final LinearLayout llMainMenu;

    @NonNull
    public final LinearLayout llCatalog;

    @NonNull
    public final LinearLayout llSetting;

    @NonNull
    public final LinearLayout llAutoPageStop;

    /**
     * Seventeen arguments, the root first, all stored without any check. Several share a type (six
     * TextViews, four ImageViews, four LinearLayouts), so a swap compiles and wires the wrong view
     * to a field.
     */
    public DialogAutoReadBinding(@NonNull FrameLayout rootView,
                                 @NonNull View vwBg,
                                 @NonNull TextView tvReadSpeedTitle,
                                 @NonNull SeekBar seekReadSpeed,
                                 @NonNull TextView tvReadSpeed,
                                 @NonNull TextView tvAutoPageParent,
                                 @NonNull ImageView ivAutoPageSub,
                                 @NonNull TextView tvAutoPageTitle,
                                 @NonNull ImageView ivAutoPageAdd,
                                 @NonNull TextView tvAutoBackgroundParent,
                                 @NonNull ImageView ivAutoBackgroundMinus,
                                 @NonNull TextView tvAutoBackgroundTitle,
                                 @NonNull ImageView ivAutoBackgroundAdd,
                                 @NonNull LinearLayout llMainMenu,
                                 @NonNull LinearLayout llCatalog,
                                 @NonNull LinearLayout llSetting,
                                 @NonNull LinearLayout llAutoPageStop) {
        // Each argument is copied into the final field of the same name. The binding keeps no
        // other state.
        this.rootView = rootView;
        this.vwBg = vwBg;
        this.tvReadSpeedTitle = tvReadSpeedTitle;
        this.seekReadSpeed = seekReadSpeed;
        this.tvReadSpeed = tvReadSpeed;
        this.tvAutoPageParent = tvAutoPageParent;
        this.ivAutoPageSub = ivAutoPageSub;
        this.tvAutoPageTitle = tvAutoPageTitle;
        this.ivAutoPageAdd = ivAutoPageAdd;
        this.tvAutoBackgroundParent = tvAutoBackgroundParent;
        this.ivAutoBackgroundMinus = ivAutoBackgroundMinus;
        this.tvAutoBackgroundTitle = tvAutoBackgroundTitle;
        this.ivAutoBackgroundAdd = ivAutoBackgroundAdd;
        this.llMainMenu = llMainMenu;
        this.llCatalog = llCatalog;
        this.llSetting = llSetting;
        this.llAutoPageStop = llAutoPageStop;
    }

    @NonNull
    @Override
    public View getRoot() {
        // This is the same FrameLayout that bind received as its root.
        return rootView;
    }

    /**
     * Binds the child views; throws naming the first required view that is missing.
     */
    @NonNull
    public static DialogAutoReadBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup below sets id first and breaks out of this block on null. The code after the
        // block therefore always sees the id of the first missing view.
        missingId: {
            // Order decides the message. If seek_read_speed and ll_catalog are both missing, the
            // third lookup breaks out and the message names seek_read_speed; ll_catalog is never
            // looked up.
            id = R.id.vw_bg;
            View vwBg = ViewBindings.findChildViewById(rootView, id);
            if (vwBg == null) {
                break missingId;
            }

            id = R.id.tv_read_speed_title;
            TextView tvReadSpeedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReadSpeedTitle == null) {
                break missingId;
            }

            id = R.id.seek_read_speed;
            SeekBar seekReadSpeed = ViewBindings.findChildViewById(rootView, id);
            if (seekReadSpeed == null) {
                break missingId;
            }

            id = R.id.tv_read_speed;
            TextView tvReadSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvReadSpeed == null) {
                break missingId;
            }

            id = R.id.tv_auto_page_parent;
            TextView tvAutoPageParent = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoPageParent == null) {
                break missingId;
            }

            id = R.id.iv_auto_page_sub;
            ImageView ivAutoPageSub = ViewBindings.findChildViewById(rootView, id);
            if (ivAutoPageSub == null) {
                break missingId;
            }

            id = R.id.tv_auto_page_title;
            TextView tvAutoPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoPageTitle == null) {
                break missingId;
            }

            id = R.id.iv_auto_page_add;
            ImageView ivAutoPageAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAutoPageAdd == null) {
                break missingId;
            }

            id = R.id.tv_auto_background_parent;
            TextView tvAutoBackgroundParent = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoBackgroundParent == null) {
                break missingId;
            }

            id = R.id.iv_auto_background_minus;
            ImageView ivAutoBackgroundMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivAutoBackgroundMinus == null) {
                break missingId;
            }

            id = R.id.tv_auto_background_title;
            TextView tvAutoBackgroundTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoBackgroundTitle == null) {
                break missingId;
            }

            id = R.id.iv_auto_background_add;
            ImageView ivAutoBackgroundAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAutoBackgroundAdd == null) {
                break missingId;
            }

            // The four rows are checked only after all twelve views above were found.
            id = R.id.ll_main_menu;
            LinearLayout llMainMenu = ViewBindings.findChildViewById(rootView, id);
            if (llMainMenu == null) {
                break missingId;
            }

            id = R.id.ll_catalog;
            LinearLayout llCatalog = ViewBindings.findChildViewById(rootView, id);
            if (llCatalog == null) {
                break missingId;
            }

            id = R.id.ll_setting;
            LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
            if (llSetting == null) {
                break missingId;
            }

            id = R.id.ll_auto_page_stop;
            LinearLayout llAutoPageStop = ViewBindings.findChildViewById(rootView, id);
            if (llAutoPageStop == null) {
                break missingId;
            }

            // Only a root that is a FrameLayout passes this cast. Any other root throws
            // ClassCastException even though every child was found.
            return new DialogAutoReadBinding((FrameLayout) rootView, vwBg, tvReadSpeedTitle, seekReadSpeed, tvReadSpeed, tvAutoPageParent, ivAutoPageSub, tvAutoPageTitle, ivAutoPageAdd, tvAutoBackgroundParent, ivAutoBackgroundMinus, tvAutoBackgroundTitle, ivAutoBackgroundAdd, llMainMenu, llCatalog, llSetting, llAutoPageStop);
        }
        // getResourceName turns the numeric id into its package-qualified resource name, so the
        // exception names the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
