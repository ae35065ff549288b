/*
 * Binds the appraise dialog layout from a root that is already inflated. bind looks up seven child
 * ids in a fixed order and, when all are found, builds the binding, whose fields give callers the
 * content layout and the confirm and cancel texts. A missing child ends binding with an exception
 * that names it. There is no inflate method, so inflating is up to the caller.
 */
package com.alreren.novel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alreren.novel.R;

/**
 * 去评价对话框布局
 */
public final class DialogGoAppraiseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView cancelText;

    public DialogGoAppraiseBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout contentLayout,
                                   @NonNull TextView titleText,
                                   @NonNull ConstraintLayout buttonLayout,
                                   @NonNull ImageView giftImage,
                                   @NonNull TextView descText,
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
    public static DialogGoAppraiseBinding bind(@NonNull View rootView) {
        // id is assigned just before each lookup; the throw after the block relies on it still
        // holding the id that returned null.
        int id;
        missingId: {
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

            // gift_image and desc_text are required as well, so a layout without the gift picture
            // or description cannot be bound by this class.
            id = R.id.gift_image;
            ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
            if (giftImage == null) {
                break missingId;
            }

            id = R.id.desc_text;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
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

            // This runs only after all seven lookups succeed. The root itself must be a
            // ConstraintLayout, or the cast throws ClassCastException instead of the missing-view
            // error.
            return new DialogGoAppraiseBinding((ConstraintLayout) rootView, contentLayout, titleText, buttonLayout, giftImage, descText, confirmText, cancelText);
        }
        // Example: if title_text is absent, the second lookup breaks out with id =
        // R.id.title_text. Later views are never searched, and the message names title_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
