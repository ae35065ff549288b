package com.alreren.novel.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the chapter range dialog. The inputs yield text, so chapter numbers must be parsed by
 * the caller and may be empty.
 */
public final class DialogDownloadChoiceBinding implements ViewBinding {
    /** 根布局 */
    @NonNull
    public final LinearLayout rootView;

    /** 开始章节输入框 */
    @NonNull
    public final EditText startChapterInput;

    /** 结束章节输入框 */
    @NonNull
    public final EditText endChapterInput;

    public DialogDownloadChoiceBinding(@NonNull LinearLayout rootView,
                                       @NonNull EditText startChapterInput,
                                       @NonNull EditText endChapterInput,
                                       @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.startChapterInput = startChapterInput;
        this.endChapterInput = endChapterInput;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
