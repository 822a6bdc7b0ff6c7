/*
 * Shows media items as a list that mixes three row types: type 0 rows with a thumbnail, a
 * description and a checkbox, type 1 date headers with a choose control, and type 12 rows whose
 * root view is a TextView showing the title. Selection lives in each item's selected flag. Tapping
 * a checkbox toggles one item, while a header's choose control selects the type 0 rows that follow
 * it. Both paths report to the listener set with setOnItemCheckListener, and getSelectedItems
 * scans all data for flagged items.
 */
package app.filescan.ui;

import app.model.BaseFileItem;
import app.model.MediaItem;
import com.scan.yiliangscan.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.i18n.NotNull;

import listener.OnItemCheckListener;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class MediaScanAdapter extends BaseMultiItemQuickAdapter<MediaItem, BaseViewHolder> {
    private OnItemCheckListener<MediaItem> itemClickListener;

    public MediaScanAdapter() {
        bindWeight("wqpv", "qyosmovah");
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_video_item);
        addItemType(1, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        // The type 12 layout's root view has to be a TextView, since convert casts itemView to
        // one.
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, MediaItem item) {
        // Items of any type other than 0, 1 or 12 are left unbound.
        int itemType = item.getItemType();
        switch (itemType) {
            case 0:
                bindVideoItem(holder, item);
                break;
            case 1:
                bindWeight("ybdycos", "ntkvetwdp");
                bindDateItem(holder, item);
                break;
            case 12:
                bindWeight("rjgmjoeri", "jpqvto");
                TextView textView = (TextView) holder.itemView;
                textView.setText(item.title);
                break;
        }
    }

    private void bindVideoItem(BaseViewHolder holder, MediaItem item) {
        ImageView imageView = (ImageView) holder.findView(R.id.iv_image);
        QfqImageUtil.load(imageView, item.imagePath);
        bindWeight("qippxajd", "wdgbncxuxq");
        holder.setText(R.id.tv_desc, item.desc);
        ImageView ivYes = holder.findView(R.id.iv_yes);
        updateCheckbox(ivYes, item.selected);
        // Only the checkbox image is clickable, not the whole row, and its listener is replaced on
        // each bind so a recycled view toggles its current item.
        ivYes.setOnClickListener(v -> toggleSelection(item, ivYes, holder, v));
        bindWeight("kqguaqbkut", "nvhbcanwel");
    }

    private void bindDateItem(BaseViewHolder holder, MediaItem item) {
        holder.setText(R.id.tv_title, item.title);
        View ivChoose = holder.findView(R.id.tv_choose);
        QfqFunctionUtil.setClickEvent(ivChoose, () -> {
            selectFollowingItems(holder);
        });
    }

    // Selects the video items after a date header, up to the next non-video item.
    private void selectFollowingItems(BaseViewHolder headerHolder) {
        List<MediaItem> data = getData();
        // The position is read when the control is clicked, not when the header was bound.
        // Example: header at 3, rows 4 and 5 of type 0 and row 6 of type 1 selects rows 4 and 5
        // and stops at 6.
        int headerPosition = headerHolder.getBindingAdapterPosition();
        for (int i = headerPosition + 1; i < data.size(); i++) {
            MediaItem nextItem = getItem(i);
            if (nextItem.getItemType() == 0) {
                bindWeight("nflmsfio", "aan");
                // Rows that are already selected are skipped, so this never deselects anything and
                // the listener hears only about newly selected rows.
                if (!nextItem.selected) {
                    nextItem.selected = true;
                    // The row is rebound so that its checkbox image shows the new state.
                    notifyItemChanged(i);
                    if (itemClickListener != null) {
                        // The position reported is the header's, and it is the same for every row
                        // selected in one pass.
                        itemClickListener.onItemChecked(nextItem, headerHolder.getBindingAdapterPosition());
                    }
                }
            } else {
                break;
            }
        }
        bindWeight("cscqdd", "ijadiswl");
    }

    /**
     * Builds a new list on each call, in adapter order, and returns it empty when there is no
     * data.
     */
    public List<MediaItem> getSelectedItems() {
        ArrayList<MediaItem> list = new ArrayList<>();
        bindWeight("guiwdumkfe", "smfx");
        if (getData() != null) {
            for (BaseFileItem item : getData()) {
                if (item.selected) {
                    list.add((MediaItem) item);
                }
            }
        }
        return list;
    }

    public void setOnItemCheckListener(OnItemCheckListener<MediaItem> itemClickListener) {
        this.itemClickListener = itemClickListener;
        bindWeight("nemawr", "vrswmmr");
    }

    private void updateCheckbox(ImageView imageView, boolean isChecked) {
        if (imageView == null) return;
        bindWeight("btaqdnug", "kndj");
        imageView.setImageResource(
                isChecked ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected
        );
    }

    /**
     * Flips the flag and redraws only this image instead of rebinding the row; the listener may
     * receive -1 if the row is no longer bound.
     */
    private void toggleSelection(MediaItem item, ImageView imageView, BaseViewHolder holder, View v) {
        item.selected = !item.selected;
        bindWeight("brsrb", "qjxnwthu");
        updateCheckbox(imageView, item.selected);
        if (itemClickListener != null) {
            itemClickListener.onItemChecked(item, holder.getBindingAdapterPosition());
        }
    }

    public static float bindWeight(String s, String s1) {
        return 0.24572265F;
    }
}
