/*
 * Serves as one click listener for thirteen screens, dialogs and widgets, chosen by a type code
 * that each constructor fixes together with the object it acts on. onClick switches on that code,
 * casts the stored target back to its class and performs a single action. That action can be
 * reloading data, navigating, dismissing a dialog, shrinking the reader text, submitting feedback,
 * animating a custom checkbox or opening the store listing. Codes 0 through 11 have explicit
 * cases, with 0 falling through, and code 12 from the confirm dialog constructor is handled by the
 * default branch. No state is kept beyond the final type and target.
 */
package app.chapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alreren.novel.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.alreren.novel.base.BaseViewModel;
import com.alreren.novel.databinding.ActivityFeedBackBinding;
import com.alreren.novel.databinding.DialogReadBookStyleBinding;
import com.alreren.novel.help.ReadBookConfig;
import com.alreren.novel.ui.chapter.ChapterListActivity;
import com.alreren.novel.ui.daily.DailyActivity;
import com.alreren.novel.ui.end.EndActivity;
import com.alreren.novel.ui.feedback.FeedBackActivity;
import com.alreren.novel.ui.feedback.FeedBackViewModel;
import com.alreren.novel.ui.main.bookstore.MailFragment;
import com.alreren.novel.ui.main.mine.MineFragment;
import com.alreren.novel.ui.rank.RankActivity;
import com.alreren.novel.ui.search.SearchActivity;
import com.alreren.novel.ui.service.ServiceActivity;
import com.alreren.novel.ui.widget.SmoothCheckBox;
import com.alreren.novel.ui.widget.dialog.AppraiseDialog;
import com.alreren.novel.ui.widget.dialog.CloseAccountDialog;

import prompt.ConfirmDialog;

import tasks.SubmitFeedbackTask;

import com.alreren.novel.utils.ViewModelExtKt;

public final class ViewClickHandler implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (type) {
            // Reached only by code 12. It runs the confirm listener first and then dismisses the
            // dialog.
            default: {
                ConfirmDialog confirmDialog = (ConfirmDialog) this.target;
                confirmDialog.listener.onConfirm();
                confirmDialog.dismiss();
                return;
            }
            case 11: {
                CloseAccountDialog closeAccountDialog = (CloseAccountDialog) this.target;
                closeAccountDialog.dismiss();
                return;
            }
            case 10: {
                AppraiseDialog appraiseDialog = (AppraiseDialog) this.target;
                Context context = appraiseDialog.getContext();
                if (context != null) {
                    // Builds a market URI for this app's own package name and limits the intent to
                    // the Play Store package.
                    Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setPackage("com.android.vending");
                    try {
                        context.startActivity(intent);
                    }
                    catch (ActivityNotFoundException activityNotFoundException) {
                        // After the first start fails, the intent is checked for a resolving
                        // activity and started again if one exists. Otherwise a short toast is
                        // shown.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        } else {
                            // R.string.no_google
                            String message = context.getString(R.string.no_google);
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                        activityNotFoundException.printStackTrace();
                    }
                }
                // The dialog is dismissed on every path, including when getContext returns null.
                appraiseDialog.dismiss();
                return;
            }
            case 9: {
                SmoothCheckBox checkBox = (SmoothCheckBox) this.target;
                // Toggles first so checked already holds the new state. The tick flag and progress
                // are then reset to zero, so the chosen animation starts from its beginning.
                checkBox.toggle();
                checkBox.tickDrawn = false;
                checkBox.drawProgress = 0.0f;
                if (checkBox.checked) {
                    checkBox.startCheckedAnimation();
                    return;
                }
                checkBox.startUncheckedAnimation();
                return;
            }
            case 8: {
                SearchActivity searchActivity = (SearchActivity) this.target;
                // The back control here behaves the same as a system back press.
                searchActivity.onBackPressed();
                return;
            }
            case 7: {
                DialogReadBookStyleBinding dialogReadBookStyleBinding = (DialogReadBookStyleBinding) this.target;
                ReadBookConfig readBookConfig = ReadBookConfig.INSTANCE;
                // Lowers the reading text size by 2, so a size of 20 becomes 18. The preview below
                // shows the value read back through getTextSize.
                readBookConfig.setTextSize(readBookConfig.getTextSize() - 2);
                // Posts TRUE on the upConfig event after the size change and before the preview is
                // updated.
                LiveEventBus.get("upConfig").post(Boolean.TRUE);
                dialogReadBookStyleBinding.previewText.setText(String.valueOf(readBookConfig.getTextSize()));
                return;
            }
            // Codes 1, 2, 4 and 6 only delegate to the screen's own load or refresh method.
            case 6: {
                RankActivity rankActivity = (RankActivity) this.target;
                rankActivity.refreshData();
                return;
            }
            case 5: {
                MineFragment mineFragment = (MineFragment) this.target;
                // With empty extras the intent carries only the target activity.
                // requireActivity throws if the fragment is not attached.
                Context context = mineFragment.requireActivity();
                context.startActivity(new Intent(context, ServiceActivity.class));
                return;
            }
            case 4: {
                MailFragment mailFragment = (MailFragment) this.target;
                mailFragment.refresh();
                return;
            }
            case 3: {
                FeedBackActivity feedBackActivity = (FeedBackActivity) this.target;
                ActivityFeedBackBinding activityFeedBackBinding = feedBackActivity.getBinding();
                // Trims the typed text, so input of only spaces becomes empty and is rejected with
                // a toast instead of being sent.
                String content = activityFeedBackBinding.editContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    String message = feedBackActivity.getString(R.string.feedback_not_empty);
                    Toast.makeText(feedBackActivity, message, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The view model is obtained for the activity and launches SubmitFeedbackTask with
                // the trimmed text, so the submission itself runs inside that task.
                FeedBackViewModel model = ViewModelExtKt.getViewModel(feedBackActivity, FeedBackViewModel.class);
                model.launch(new SubmitFeedbackTask(model, content));
                return;
            }
            case 2: {
                EndActivity endActivity = (EndActivity) this.target;
                endActivity.loadData();
                return;
            }
            case 1: {
                DailyActivity dailyActivity = (DailyActivity) this.target;
                dailyActivity.loadData();
                return;
            }
            // Code 0 has no body here and falls out of the switch to hide the chapter list's tab
            // layout.
            case 0: 
        }
        ChapterListActivity chapterListActivity = (ChapterListActivity) this.target;
        chapterListActivity.tabLayout.setVisibility(View.GONE);
    }

    /**
     * Each constructor fixes one type code, and onClick relies on it to cast target back to this
     * same class.
     */
    public ViewClickHandler(DialogReadBookStyleBinding dialogReadBookStyleBinding) {
        this.type = 7;
        this.target = dialogReadBookStyleBinding;
    }

    public ViewClickHandler(ChapterListActivity chapterListActivity) {
        this.type = 0;
        this.target = chapterListActivity;
    }

    public ViewClickHandler(DailyActivity dailyActivity) {
        this.type = 1;
        this.target = dailyActivity;
    }

    public ViewClickHandler(EndActivity endActivity) {
        this.type = 2;
        this.target = endActivity;
    }

    public ViewClickHandler(FeedBackActivity feedBackActivity) {
        this.type = 3;
        this.target = feedBackActivity;
    }

    public ViewClickHandler(MailFragment mailFragment) {
        this.type = 4;
        this.target = mailFragment;
    }

    public ViewClickHandler(MineFragment mineFragment) {
        this.type = 5;
        this.target = mineFragment;
    }

    public ViewClickHandler(RankActivity rankActivity) {
        this.type = 6;
        this.target = rankActivity;
    }

    public ViewClickHandler(SearchActivity searchActivity) {
        this.type = 8;
        this.target = searchActivity;
    }

    public ViewClickHandler(SmoothCheckBox smoothCheckBox) {
        this.type = 9;
        this.target = smoothCheckBox;
    }

    public ViewClickHandler(AppraiseDialog appraiseDialog) {
        this.type = 10;
        this.target = appraiseDialog;
    }

    public ViewClickHandler(CloseAccountDialog closeAccountDialog) {
        this.type = 11;
        this.target = closeAccountDialog;
    }

    public ViewClickHandler(ConfirmDialog confirmDialog) {
        this.type = 12;
        this.target = confirmDialog;
    }

    // Selects which click action runs on the target
    public final int type;
    /**
     * Cast in onClick to the class its constructor took, so each type code matches exactly one
     * target class.
     */
    public final Object target;
}
