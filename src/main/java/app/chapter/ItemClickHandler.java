/*
 * Routes clicks for three unrelated views through one listener class. Each constructor stores a
 * type code together with a target and an argument, and onClick switches on that code to cast both
 * objects back and act on them. Type 0 looks up a chapter through the chapter list adapter and
 * hands it to the adapter's callback. Type 1 flips the reader's automatic brightness setting, and
 * type 2 opens book details for a tapped banner page. The three fields are final and set only by
 * the constructors, so each instance keeps one behaviour.
 */
package app.chapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alreren.novel.base.VBViewHolder;
import com.alreren.novel.data.db.entity.BookChapter;
import com.alreren.novel.data.model.BookListResp;
import com.alreren.novel.databinding.DialogReadAdjustBinding;
import com.alreren.novel.ui.chapter.ChapterListAdapter;
import com.alreren.novel.ui.info.BookInfoActivity;
import com.alreren.novel.ui.read.config.ReadAdjustDialog;
import com.alreren.novel.ui.widget.SmoothCheckBox;
import com.alreren.novel.ui.widget.bannerview.BaseBannerAdapter;
import com.alreren.novel.ui.widget.bannerview.BaseViewHolder;

import banner.BannerUtils;

import bookstore.BannerClickListener;

import utils.SpUtils;

public final class ItemClickHandler implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (type) {
            // Type 2, set only by the banner constructor, lands here, and any code other than 0 or
            // 1 would be treated as a banner click too.
            default: {
                BaseBannerAdapter bannerAdapter = (BaseBannerAdapter) this.target;
                BaseViewHolder viewHolder = (BaseViewHolder) this.argument;
                int adapterPosition = viewHolder.getAdapterPosition();
                // -1 means the holder is not bound to a position
                if (bannerAdapter.pageClickListener != null && adapterPosition != -1) {
                    // Converts the holder position, together with the adapter's list size, into
                    // the index used on getBannerList below.
                    int position = BannerUtils.getRealPosition(viewHolder.getAdapterPosition(), bannerAdapter.getListSize());
                    BannerClickListener listener = (BannerClickListener) bannerAdapter.pageClickListener;
                    BaseQuickAdapter adapter = listener.adapter;
                    BookListResp resp = listener.item.getBannerList().get(position);
                    // The banner entry's book id and type id go to BookInfoActivity, which is
                    // started from the item adapter's context.
                    BookInfoActivity.start(adapter.getContext(), resp.getId(), resp.getBookTypeId());
                }
                return;
            }
            case 1: {
                DialogReadAdjustBinding dialogReadAdjustBinding = (DialogReadAdjustBinding) this.target;
                ReadAdjustDialog readAdjustDialog = (ReadAdjustDialog) this.argument;
                SmoothCheckBox checkBox = dialogReadAdjustBinding.checkBox;
                // Flips the checkbox to the opposite of its current state before the preference is
                // written.
                if (checkBox.checked) {
                    checkBox.setChecked(false, true);
                } else {
                    checkBox.setChecked(true, true);
                }
                // With no context the preference write is skipped, but updateBrightness still runs
                // below.
                Context context = readAdjustDialog.getContext();
                if (context != null) {
                    // Stores the inverse of what isBrightnessAuto reports at this moment, after
                    // the checkbox has already been flipped.
                    SpUtils.putBoolean(context, "brightnessAuto", !readAdjustDialog.isBrightnessAuto());
                }
                readAdjustDialog.updateBrightness();
                return;
            }
            // Type 0 has no body here and falls out of the switch to the chapter handling below.
            case 0: 
        }
        ChapterListAdapter chapterListAdapter = (ChapterListAdapter) this.target;
        VBViewHolder holder = (VBViewHolder) this.argument;
        // Picks the chapter by the holder's layout position, then passes it to the adapter's
        // callback.
        BookChapter item = chapterListAdapter.getItem(holder.getLayoutPosition());
        chapterListAdapter.callback.onItemClick(item);
    }

    public ItemClickHandler(DialogReadAdjustBinding dialogReadAdjustBinding, ReadAdjustDialog readAdjustDialog) {
        this.type = 1;
        this.target = dialogReadAdjustBinding;
        this.argument = readAdjustDialog;
    }

    public ItemClickHandler(ChapterListAdapter chapterListAdapter, VBViewHolder vBViewHolder) {
        this.type = 0;
        this.target = chapterListAdapter;
        this.argument = vBViewHolder;
    }

    public ItemClickHandler(BaseBannerAdapter baseBannerAdapter, BaseViewHolder baseViewHolder) {
        this.type = 2;
        this.target = baseBannerAdapter;
        this.argument = baseViewHolder;
    }

    // Selects which click action runs on the target
    public final int type;
    /**
     * Cast in onClick to the adapter, binding or dialog that matches type, and the constructors
     * always pair them so the casts line up.
     */
    public final Object target;
    public final Object argument;
}
