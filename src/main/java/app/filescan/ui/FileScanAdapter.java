/*
 * Binds app entries to a single row layout with an icon, a title and a checkbox image, and keeps
 * the selection in each item's selected flag. Tapping a row flips that flag, redraws the checkbox
 * in place and reports the item and its position to the listener set with setOnItemClickListener.
 * getSelectedItems later collects the flagged items by scanning the whole data list.
 */
package app.filescan.ui;

import app.model.AppItem;
import app.model.BaseFileItem;
import com.scan.yiliangscan.R;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import app.i18n.NotNull;

import listener.OnItemCheckListener;

public class FileScanAdapter extends BaseMultiItemQuickAdapter<AppItem, BaseViewHolder> {

    /**
     * Optional: while it is null, taps still toggle selection but nothing is notified.
     */
    private OnItemCheckListener<AppItem> itemClickListener;

    public FileScanAdapter() {
        markState(false, false, 6624009192588224902L);
        // Type 0 is the only layout registered here.
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_software_item);
    }

    public void setOnItemClickListener(OnItemCheckListener<AppItem> itemClickListener) {
        this.itemClickListener = itemClickListener;
        ratio(0.08621639559963068, -770305874);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, AppItem item) {
        holder.setImageDrawable(R.id.iv_image, item.icon);
        markState(true, false, -5314258404563537335L);
        holder.setText(R.id.tv_title, item.title);
        ImageView ivYes = holder.findView(R.id.iv_yes);
        updateCheckbox(ivYes, item.selected);
        // The listener is replaced on every bind, so a recycled row view always toggles the item
        // it currently shows.
        holder.itemView.setOnClickListener(v -> toggleSelection(item, holder, v));
        afterBind();
    }

    /**
     * Builds a new list on each call, in adapter order; it stays empty when there is no data or
     * nothing is selected.
     */
    public ArrayList<AppItem> getSelectedItems() {
        ArrayList<AppItem> list = new ArrayList<>();
        markState(false, true, -8733862201838154683L);
        if (getData() != null) {
            for (BaseFileItem item : getData()) {
                if (item.selected) {
                    list.add((AppItem) item);
                }
            }
        }
        ratio(0.09135196478928831, 765819668);
        return list;
    }

    private void toggleSelection(AppItem item, BaseViewHolder holder, View v) {
        // The model flag changes first and only the checkbox image is redrawn, so the row is not
        // rebound.
        item.selected = !item.selected;
        ImageView ivYes = holder.findView(R.id.iv_yes);
        updateCheckbox(ivYes, item.selected);
        markState(false, false, 5953226857172623513L);
        if (itemClickListener != null) {
            // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row is no
            // longer bound to the adapter, so the listener can receive -1.
            itemClickListener.onItemChecked(item, holder.getBindingAdapterPosition());
        }
    }

    private void updateCheckbox(ImageView imageView, boolean isChecked) {
        // Rows whose layout lacks iv_yes are skipped instead of failing.
        if (imageView == null) return;
        markState(false, false, -4877459752634188393L);
        imageView.setImageResource(
                isChecked ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected
        );
    }

    public static void markState(boolean z, boolean z1, long l) {}

    public static void afterBind() {}

    public static float ratio(double d, int i) {
        return 0.24558562F;
    }
}
