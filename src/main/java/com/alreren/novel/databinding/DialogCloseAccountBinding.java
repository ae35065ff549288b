/*
 * Binds the close-account dialog layout from a root that is already inflated. bind checks six
 * child ids in order, then builds the binding, which exposes the content layout and the confirm
 * and cancel texts. There is no inflate method, so callers inflate the layout themselves before
 * calling bind.
 */
package com.alreren.novel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alreren.novel.R;

/**
 * 注销账号对话框布局
 */
public final class DialogCloseAccountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView cancelText;

    public DialogCloseAccountBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout contentLayout,
                                     @NonNull TextView titleText,
                                     @NonNull ConstraintLayout buttonLayout,
                                     @NonNull TextView hintText,
                                     @NonNull TextView confirmText,
                                     @NonNull TextView cancelText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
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
    public static DialogCloseAccountBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, when the block is left by break, it names the view
        // that failed.
        int id;
        missingId: {
            // All six ids are required, so a layout without title_text, button_layout or hint_text
            // fails binding just as one without the confirm text would.
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.button_layout;
            ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.confirm_text;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.cancel_text;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            // This line runs only when every lookup returned non-null. The root must be a
            // ConstraintLayout, or the cast throws.
            return new DialogCloseAccountBinding((ConstraintLayout) rootView, contentLayout, titleText, buttonLayout, hintText, confirmText, cancelText);
        }
        // Example: with confirm_text missing but the first four present, id is R.id.confirm_text,
        // and the message ends in that resource's package:id/confirm_text name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
