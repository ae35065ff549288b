/*
 * Declares a ViewBinding for the login dialog layout with no fields; getRoot returns null.
 */
package com.alreren.novel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 登录对话框布局
 */
public final class DialogLoginBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
