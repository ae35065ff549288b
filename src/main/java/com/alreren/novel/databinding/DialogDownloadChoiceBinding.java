/*
 * Binds the download-choice dialog layout. inflate builds its tree with no parent and passes the
 * root to bind, which requires the start input, end input and content layout ids before it
 * constructs the binding. Callers read the two chapter EditText fields.
 */
package com.alreren.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alreren.novel.R;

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

    @NonNull
    public static DialogDownloadChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater returns the layout root itself, and bind casts it to
        // LinearLayout, so the layout file must keep a LinearLayout root.
        return bind(inflater.inflate(R.layout.dialog_download_choice, null, false));
    }

    /**
     * Binds the child views; throws naming the first required view that is missing.
     */
    @NonNull
    public static DialogDownloadChoiceBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup, so the exception after the block reports the view that was
        // not found.
        int id;
        missingId: {
            id = R.id.start_chapter_input;
            EditText startChapterInput = ViewBindings.findChildViewById(rootView, id);
            if (startChapterInput == null) {
                break missingId;
            }

            id = R.id.end_chapter_input;
            EditText endChapterInput = ViewBindings.findChildViewById(rootView, id);
            if (endChapterInput == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // Example: if end_chapter_input is missing, the break leaves id at
            // R.id.end_chapter_input and the thrown message names it; content_layout is then never
            // looked up.
            return new DialogDownloadChoiceBinding((LinearLayout) rootView, startChapterInput, endChapterInput, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
