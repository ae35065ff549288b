/*
 * Runs one deferred action on the book-caching service, the main or reading activity, the page
 * view, or a widget, picked by a type code that each constructor fixes together with its target.
 * Only type 0 re-posts work, so it repeats for as long as it keeps running; every other branch
 * acts once. Types 6 and 8 do the same as in ViewCallbackTask, but other codes stand for different
 * targets in each class, for example 3 is a SmoothCheckBox there and a PageView here, so a code
 * means nothing without its class.
 */
package app.tasks;

import android.app.Dialog;
import android.view.Window;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.alreren.novel.base.BaseViewModel;
import com.alreren.novel.data.db.entity.BookChapter;
import com.alreren.novel.service.CacheBookService;
import com.alreren.novel.ui.MainActivity;
import com.alreren.novel.ui.MainViewModel;
import com.alreren.novel.ui.read.ReadBookActivity;
import com.alreren.novel.ui.read.page.PageView;
import com.alreren.novel.ui.widget.SmoothCheckBox;
import com.alreren.novel.ui.widget.anim.RotateLoading;
import com.alreren.novel.ui.widget.dialog.TextDialog;
import com.alreren.novel.ui.widget.scroller.FastScroller;
import com.alreren.novel.utils.viewbindingdelegate.ViewBindingProperty;

import app.main.UpAllBookTocCoroutineKt;
import app.pageview.PageViewCallback;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Unit;

/**
 * Same pattern as ViewCallbackTask: type picks the branch and the matching cast. Type 9, and any
 * value outside 0 to 8, goes to the default branch, which does nothing.
 */
public final class ViewDispatchTask implements Runnable {
    public final int type;
    public final Object target;

    @Override
    public final void run() {
        switch (type) {
            case 0:
                CacheBookService cacheBookService = (CacheBookService) target;
                // Refreshes the notification with the service's current content, then posts the
                // whole cacheChapters map under the "upDownload" key of LiveEventBus, where
                // observers of that key receive it.
                cacheBookService.updateNotification(cacheBookService.notificationContent);
                ConcurrentHashMap<Long, CopyOnWriteArraySet<BookChapter>> concurrentHashMap = cacheBookService.cacheChapters;
                LiveEventBus.get("upDownload").post(concurrentHashMap);
                // reschedule itself every second
                cacheBookService.handler.removeCallbacks(cacheBookService.runnable);
                cacheBookService.handler.postDelayed(cacheBookService.runnable, 1000L);
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) target;
                MainViewModel viewModel = mainActivity.getViewModel();
                // Hands the work to the view model's execute; the lambda ignores its scope and
                // continuation, calls upAllBookTocCoroutine with the view model and returns Unit.
                viewModel.execute((scope, continuation) -> { UpAllBookTocCoroutineKt.upAllBookTocCoroutine(viewModel); return Unit.INSTANCE; });
                return;
            case 2:
                ReadBookActivity readBookActivity = (ReadBookActivity) target;
                Window window = readBookActivity.getWindow();
                // Passes the activity's current window with false to applyWindowState.
                readBookActivity.applyWindowState(window, false);
                return;
            case 3:
                PageView pageView = (PageView) target;
                // The flag is set before setStartPoint, so anything reached from that call,
                // including the PageViewCallback wrapping this view, sees the view as initialized.
                pageView.isInitialized = true;
                pageView.pageDelegate.setStartPoint(pageView.startX, pageView.startY, new PageViewCallback(pageView));
                return;
            case 4:
                SmoothCheckBox smoothCheckBox = (SmoothCheckBox) target;
                smoothCheckBox.postInvalidate();
                return;
            case 5:
                RotateLoading rotateLoading = (RotateLoading) target;
                // The running animation is cancelled before isStarted is cleared and the view
                // hidden, so no animation keeps running on a view that reports itself stopped; the
                // visibility comes from the hiddenVisibility field rather than a fixed constant.
                rotateLoading.animate().cancel();
                rotateLoading.isStarted = false;
                rotateLoading.setVisibility(rotateLoading.hiddenVisibility);
                rotateLoading.invalidate();
                return;
            case 6:
                TextDialog textDialog = (TextDialog) target;
                Dialog dialog = textDialog.getDialog();
                if (dialog != null) {
                    dialog.setCancelable(true);
                }
                // As in type 6 of ViewCallbackTask, the dialog becomes cancelable in every case
                // but is closed only when autoClose is set.
                if (textDialog.autoClose && (dialog = textDialog.getDialog()) != null) {
                    dialog.cancel();
                    return;
                }
                return;
            case 7:
                FastScroller.hideScroller((FastScroller) target);
                return;
            case 8:
                ViewBindingProperty viewBindingProperty = (ViewBindingProperty) target;
                viewBindingProperty.binding = null;
                return;
            default:
                return;
        }
    }

    /**
     * Every constructor here sets one code from 0 to 8, so only these nine branches of run() can
     * be taken.
     */
    public ViewDispatchTask(CacheBookService service) {
        type = 0;
        target = service;
    }

    public ViewDispatchTask(MainActivity mainActivity) {
        type = 1;
        target = mainActivity;
    }

    public ViewDispatchTask(ReadBookActivity readBookActivity) {
        type = 2;
        target = readBookActivity;
    }

    public ViewDispatchTask(PageView pageView) {
        type = 3;
        target = pageView;
    }

    public ViewDispatchTask(SmoothCheckBox box) {
        type = 4;
        target = box;
    }

    public ViewDispatchTask(RotateLoading loading) {
        type = 5;
        target = loading;
    }

    public ViewDispatchTask(TextDialog dialog) {
        type = 6;
        target = dialog;
    }

    public ViewDispatchTask(FastScroller scroller) {
        type = 7;
        target = scroller;
    }

    public ViewDispatchTask(ViewBindingProperty property) {
        type = 8;
        target = property;
    }
}
