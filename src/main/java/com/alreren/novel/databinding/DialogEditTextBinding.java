/*
 * Declares a ViewBinding for the edit-text dialog layout with no fields; getRoot returns null.
 */
package com.alreren.novel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 编辑文本对话框布局
 */
public final class DialogEditTextBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
