package com.alreren.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alreren.novel.ui.read.config.ChineseConverter;
import com.alreren.novel.ui.read.config.TextFontWeightConverter;
import com.alreren.novel.ui.widget.ATERadioNoButton;
import com.alreren.novel.ui.widget.StrokeTextView;

/**
 * 阅读样式数据绑定
 */
public final class DialogReadBookStyleBinding implements ViewBinding {
    /**
     * Returned by getRoot.
     */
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

    /**
     * Background options; a RadioGroup keeps at most one child checked.
     */
    @NonNull
    public final RadioGroup bgRadioGroup;

    @NonNull
    public final LinearLayout colorContainer;

    /**
     * A RecyclerView shows nothing until the caller sets a layout manager and an adapter.
     */
    @NonNull
    public final RecyclerView styleList;

    @NonNull
    public final ChineseConverter chineseConverterView;

    /**
     * Arguments are positional and several share a type, such as the StrokeTextViews and the radio
     * buttons. Swapping two of them still compiles but binds the wrong view to a field.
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
}
