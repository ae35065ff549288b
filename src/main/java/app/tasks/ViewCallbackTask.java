/*
 * Runs one deferred action on a read-aloud service, a page delegate or one of several widgets,
 * with the action picked by a type code. Each constructor pairs one target class with one type
 * code, and both fields are final, so a given task always takes the same branch of run(). The task
 * is a Runnable to be posted or scheduled, and each branch returns as soon as its action is done.
 */
package app.tasks;

import android.app.Dialog;
import android.view.View;

import app.page.PageDelegate;

import com.alreren.novel.service.BaseReadAloudService;
import com.alreren.novel.service.HttpReadAloudService;
import com.alreren.novel.ui.widget.SmoothCheckBox;
import com.alreren.novel.ui.widget.anim.RotateLoading;
import com.alreren.novel.ui.widget.bannerview.BannerViewPager;
import com.alreren.novel.ui.widget.dialog.TextDialog;
import com.alreren.novel.ui.widget.image.PhotoView;
import com.alreren.novel.utils.viewbindingdelegate.ViewBindingProperty;

public final class ViewCallbackTask implements Runnable {
    /**
     * Holds 0 to 8, fixed by whichever constructor built the task, and it must match the class of
     * target or the cast in run() throws ClassCastException.
     */
    public final int type;
    public final Object target;

    @Override
    public final void run() {
        switch (type) {
            case 0:
                BaseReadAloudService baseReadAloudService = (BaseReadAloudService) target;
                baseReadAloudService.handleScheduledTask();
                return;
            case 1:
                HttpReadAloudService httpReadAloudService = (HttpReadAloudService) target;
                // Moves the character offset past the paragraph just spoken plus one more
                // character, so it points at the start of the next paragraph; for example, offset
                // 0 and a 10-character paragraph give 11. This runs before the index check, so the
                // offset also advances after the last paragraph.
                httpReadAloudService.charOffset = httpReadAloudService.paragraphs.get(httpReadAloudService.paragraphIndex).length() + 1 + httpReadAloudService.charOffset;
                // With 3 paragraphs, indices 0 and 1 step on to the next paragraph and play it,
                // while index 2 falls through to onSpeakFinished.
                if (httpReadAloudService.paragraphIndex < httpReadAloudService.paragraphs.size() - 1) {
                    httpReadAloudService.paragraphIndex++;
                    httpReadAloudService.playParagraph();
                    return;
                }
                httpReadAloudService.onSpeakFinished();
                return;
            case 2:
                PageDelegate pageDelegate = (PageDelegate) target;
                // Both flags are cleared before invalidate so the redraw it triggers sees the page
                // at rest.
                pageDelegate.isMoving = false;
                pageDelegate.isRunning = false;
                pageDelegate.view.invalidate();
                return;
            case 3:
                SmoothCheckBox smoothCheckBox = (SmoothCheckBox) target;
                // The flag is set first so the redraw that postInvalidate schedules draws the
                // tick; postInvalidate may be called off the UI thread.
                smoothCheckBox.tickDrawing = true;
                smoothCheckBox.postInvalidate();
                return;
            case 4:
                RotateLoading rotateLoading = (RotateLoading) target;
                rotateLoading.start();
                return;
            case 5:
                BannerViewPager.autoScroll((BannerViewPager) target);
                return;
            case 6:
                TextDialog textDialog = (TextDialog) target;
                // The dialog is made cancelable in every case, and it is closed only when
                // autoClose is set, with getDialog read again before cancel.
                Dialog dialog = textDialog.getDialog();
                if (dialog != null) {
                    dialog.setCancelable(true);
                }
                if (textDialog.autoClose && (dialog = textDialog.getDialog()) != null) {
                    dialog.cancel();
                    return;
                }
                return;
            case 7:
                PhotoView photoView = (PhotoView) target;
                View.OnClickListener onClickListener = photoView.clickListener;
                if (onClickListener != null) {
                    // The photo view itself is passed as the clicked view, and nothing happens
                    // when no listener is set.
                    onClickListener.onClick(photoView);
                    return;
                }
                return;
            case 8:
                ViewBindingProperty viewBindingProperty = (ViewBindingProperty) target;
                viewBindingProperty.binding = null;
                return;
            default:
                return;
        }
    }

    public ViewCallbackTask(BaseReadAloudService service) {
        type = 0;
        target = service;
    }

    public ViewCallbackTask(HttpReadAloudService service) {
        type = 1;
        target = service;
    }

    public ViewCallbackTask(SmoothCheckBox box) {
        type = 3;
        target = box;
    }

    public ViewCallbackTask(RotateLoading loading) {
        type = 4;
        target = loading;
    }

    public ViewCallbackTask(BannerViewPager pager) {
        type = 5;
        target = pager;
    }

    public ViewCallbackTask(TextDialog dialog) {
        type = 6;
        target = dialog;
    }

    public ViewCallbackTask(PhotoView view) {
        type = 7;
        target = view;
    }

    public ViewCallbackTask(ViewBindingProperty property) {
        type = 8;
        target = property;
    }

    /**
     * This constructor gives type 2, although it is declared last.
     */
    public ViewCallbackTask(PageDelegate pageDelegate) {
        type = 2;
        target = pageDelegate;
    }
}
