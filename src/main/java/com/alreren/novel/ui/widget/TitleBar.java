/*
 * Wraps a Toolbar built in code, with a colorPrimary background and white title text, full width
 * inside a FrameLayout. Title reads and writes go straight to that toolbar, and getToolbar hands
 * out the same instance.
 */
package com.alreren.novel.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.alreren.novel.R;

/**
 * Title bar at the top of a screen: an appcompat Toolbar that a screen may make its action bar.
 * The layout may give the title as android:title.
 */
public class TitleBar extends FrameLayout {
    @NonNull
    private final Toolbar toolbar;

    /**
     * Code-only constructor; with null attrs the title lookup finds nothing and the bar starts
     * untitled.
     */
    public TitleBar(@NonNull Context context) {
        this(context, null);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        toolbar = new Toolbar(context);
        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        toolbar.setTitleTextColor(ContextCompat.getColor(context, R.color.white));
        addView(toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Only android:title is asked for, so it sits at index 0; without it getText gives null
        // and the toolbar shows no title. The array is recycled at once, as TypedArray requires.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title});
        toolbar.setTitle(a.getText(0));
        a.recycle();
    }

    @NonNull
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Nullable
    public CharSequence getTitle() {
        return toolbar.getTitle();
    }

    public void setTitle(@Nullable CharSequence title) {
        toolbar.setTitle(title);
    }
}
