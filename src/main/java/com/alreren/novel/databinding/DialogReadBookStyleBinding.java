/*
 * Binds the reading-style dialog layout from an inflated root. bind searches fifteen child ids in
 * a fixed order. It stops at the first one not found and throws with its resource name; otherwise
 * it passes all of them to the constructor. The binding exposes the font weight selector, the
 * stroke and preview texts, the background radio group, the colour container, the style list and
 * the Chinese converter view, all under a LinearLayout root.
 */
package com.alreren.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreren.novel.R;
import com.alreren.novel.ui.read.config.ChineseConverter;
import com.alreren.novel.ui.read.config.TextFontWeightConverter;
import com.alreren.novel.ui.widget.ATERadioNoButton;
import com.alreren.novel.ui.widget.StrokeTextView;

/**
 * 阅读样式数据绑定
 */
public final class DialogReadBookStyleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextFontWeightConverter fontWeightSelector;

    @NonNull
    public final StrokeTextView titleStrokeText;

    @NonNull
    public final TextView previewText;

    @NonNull
    public final StrokeTextView sizeText;

    @NonNull
    public final StrokeTextView spacingText;

    @NonNull
    public final RadioGroup bgRadioGroup;

    @NonNull
    public final LinearLayout colorContainer;

    @NonNull
    public final RecyclerView styleList;

    /**
     * The converter view is exposed as-is, so callers get the exact instance bind found under
     * chinese_converter_view.
     */
    @NonNull
    public final ChineseConverter chineseConverterView;

    /**
     * Takes sixteen views: the root, then the fifteen children found by bind in lookup order,
     * including the five background radio buttons and the divider.
     */
    public DialogReadBookStyleBinding(@NonNull LinearLayout rootView,
                                      @NonNull TextFontWeightConverter fontWeightSelector,
                                      @NonNull StrokeTextView titleStrokeText,
                                      @NonNull TextView previewText,
                                      @NonNull StrokeTextView sizeText,
                                      @NonNull StrokeTextView spacingText,
                                      @NonNull ATERadioNoButton bgWhiteRb,
                                      @NonNull ATERadioNoButton bgPinkRb,
                                      @NonNull ATERadioNoButton bgP2p2Rb,
                                      @NonNull ATERadioNoButton bgDarkRb,
                                      @NonNull ATERadioNoButton bgBlackRb,
                                      @NonNull RadioGroup bgRadioGroup,
                                      @NonNull LinearLayout colorContainer,
                                      @NonNull RecyclerView styleList,
                                      @NonNull ChineseConverter chineseConverterView,
                                      @NonNull View divider) {
        this.rootView = rootView;
        this.fontWeightSelector = fontWeightSelector;
        this.titleStrokeText = titleStrokeText;
        this.previewText = previewText;
        this.sizeText = sizeText;
        this.spacingText = spacingText;
        this.bgRadioGroup = bgRadioGroup;
        this.colorContainer = colorContainer;
        this.styleList = styleList;
        this.chineseConverterView = chineseConverterView;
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
    public static DialogReadBookStyleBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so when a lookup returns null the break leaves the
        // failing id here for the message after the block.
        int id;
        missingId: {
            id = R.id.font_weight_selector;
            // findChildViewById is generic, so its result is cast to the declared type at this
            // assignment. A view with this id but of another class throws ClassCastException
            // instead of the missing-view error.
            TextFontWeightConverter fontWeightSelector = ViewBindings.findChildViewById(rootView, id);
            if (fontWeightSelector == null) {
                break missingId;
            }

            id = R.id.title_stroke_text;
            StrokeTextView titleStrokeText = ViewBindings.findChildViewById(rootView, id);
            if (titleStrokeText == null) {
                break missingId;
            }

            id = R.id.preview_text;
            TextView previewText = ViewBindings.findChildViewById(rootView, id);
            if (previewText == null) {
                break missingId;
            }

            id = R.id.size_text;
            StrokeTextView sizeText = ViewBindings.findChildViewById(rootView, id);
            if (sizeText == null) {
                break missingId;
            }

            id = R.id.spacing_text;
            StrokeTextView spacingText = ViewBindings.findChildViewById(rootView, id);
            if (spacingText == null) {
                break missingId;
            }

            // Each of the five background buttons is required by its own id, so removing any one
            // of them from the layout makes bind throw, even though bg_radio_group is checked
            // separately below.
            id = R.id.bg_white_rb;
            ATERadioNoButton bgWhiteRb = ViewBindings.findChildViewById(rootView, id);
            if (bgWhiteRb == null) {
                break missingId;
            }

            id = R.id.bg_pink_rb;
            ATERadioNoButton bgPinkRb = ViewBindings.findChildViewById(rootView, id);
            if (bgPinkRb == null) {
                break missingId;
            }

            id = R.id.bg_p2p2_rb;
            ATERadioNoButton bgP2p2Rb = ViewBindings.findChildViewById(rootView, id);
            if (bgP2p2Rb == null) {
                break missingId;
            }

            id = R.id.bg_dark_rb;
            ATERadioNoButton bgDarkRb = ViewBindings.findChildViewById(rootView, id);
            if (bgDarkRb == null) {
                break missingId;
            }

            id = R.id.bg_black_rb;
            ATERadioNoButton bgBlackRb = ViewBindings.findChildViewById(rootView, id);
            if (bgBlackRb == null) {
                break missingId;
            }

            // The group is checked after its buttons, so if a button and the group are both
            // missing, the button is reported because it is searched first.
            id = R.id.bg_radio_group;
            RadioGroup bgRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (bgRadioGroup == null) {
                break missingId;
            }

            id = R.id.color_container;
            LinearLayout colorContainer = ViewBindings.findChildViewById(rootView, id);
            if (colorContainer == null) {
                break missingId;
            }

            id = R.id.style_list;
            RecyclerView styleList = ViewBindings.findChildViewById(rootView, id);
            if (styleList == null) {
                break missingId;
            }

            id = R.id.chinese_converter_view;
            ChineseConverter chineseConverterView = ViewBindings.findChildViewById(rootView, id);
            if (chineseConverterView == null) {
                break missingId;
            }

            // The divider is fetched as a plain View, so only its presence is checked, not its
            // class.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order exactly, because
            // many parameters share a type and a swap would still compile.
            return new DialogReadBookStyleBinding((LinearLayout) rootView, fontWeightSelector, titleStrokeText, previewText, sizeText, spacingText, bgWhiteRb, bgPinkRb, bgP2p2Rb, bgDarkRb, bgBlackRb, bgRadioGroup, colorContainer, styleList, chineseConverterView, divider);
        }
        // Example: with bg_pink_rb absent, bg_white_rb is found first, then the break fires with
        // id = R.id.bg_pink_rb and the message names it; the remaining eight lookups are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
