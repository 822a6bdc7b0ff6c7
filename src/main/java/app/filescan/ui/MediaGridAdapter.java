/*
 * Binds the image grid's three row kinds by view type: 0 is an image cell with a checkbox, 1 is a
 * date header with a choose-all control, and 12 is a text placeholder. Selection lives in each
 * MediaItem's selected flag. Checkbox taps and choose-all set that flag, redraw the cell and
 * report to the optional selectListener. getSelectedItems collects the flagged items back for the
 * fragment.
 */
package app.filescan.ui;

import com.scan.yiliangscan.R;
import app.model.MediaItem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.i18n.Nullable2;

import listener.OnItemCheckListener;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 图片适配器.
 */
public class MediaGridAdapter extends BaseMultiItemQuickAdapter<MediaItem, BaseViewHolder> {

    /**
     * Optional; each notification checks it for null first.
     */
    private OnItemCheckListener<MediaItem> selectListener;

    public MediaGridAdapter() {
        
            // Maps view types to layouts. Type 0 is also what the fragment's span lookup and
            // performDelete treat as an image file.
            addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_image_item);
            addItemType(1, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
        
    }

    @Override
    public void convert(@Nullable2 BaseViewHolder helper, MediaItem item) {
        int itemViewType = item.getItemType();
        
            switch (itemViewType) {
                case 0: {
                    
                        convertImage(helper, item);
                    
                    break;
                }
                case 1:
                    convertDate(helper, item);
                    break;
                case 12:
                    // The empty layout's root is itself a TextView, so itemView is cast directly
                    // and shows the message stored in title.
                    TextView textView = (TextView) helper.itemView;
                    textView.setText(item.title);
                    break;
            }
        
    }

    private void convertImage(BaseViewHolder helper, MediaItem item) {
        ImageView imageView = helper.findView(R.id.iv_image);
        QfqImageUtil.load(imageView, item.imagePath);

        
            ImageView checkboxView = helper.getView(R.id.iv_yes);
            updateCheckbox(checkboxView, item.selected);
            // The click listener is set again on every bind, because a recycled holder would
            // otherwise still point at the item it showed before.
            checkboxView.setOnClickListener(view -> onCheckClick(item, checkboxView, helper, view));
        
    }

    private void onCheckClick(MediaItem item, ImageView checkboxView, BaseViewHolder helper, View view) {
        // Flips the flag, redraws the icon, then reports the change with the holder's current
        // adapter position.
        item.selected = !item.selected;
        updateCheckbox(checkboxView, item.selected);
        if (selectListener != null) {
            selectListener.onItemChecked(item, helper.getBindingAdapterPosition());
        }
    }

    private void updateCheckbox(ImageView checkboxView, boolean selected) {
        // If the layout has no checkbox view, the call does nothing.
        if (checkboxView != null) {
            
                checkboxView.setImageResource(selected ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
            
        }
    }

    private void convertDate(BaseViewHolder helper, MediaItem item) {
        helper.setText(R.id.tv_title, item.title);

        View tvChooseAll = helper.findView(R.id.tv_choose);
        // The choose-all control on a date header selects every image under that header.
        QfqFunctionUtil.setClickEvent(tvChooseAll, () -> selectGroup(helper));
    }

    // 选中该日期标题下的所有图片
    private void selectGroup(BaseViewHolder helper) {
        // Walks forward from the row after the header and stops at the first non-image row or the
        // end of the list. For example, in [header A, a1, a2, header B], tapping A's control
        // visits a1 and a2 and then stops. Images already selected are skipped, so the listener
        // hears only of new selections.
        for (int i = helper.getBindingAdapterPosition() + 1; i < getData().size(); i++) {
            
            MediaItem selItem = getItem(i);
            if (selItem.getItemType() != 0) {
                break;
            }

            if (!selItem.selected) {
                
                selItem.selected = true;
                notifyItemChanged(i);
                if (selectListener != null) {
                    selectListener.onItemChecked(selItem, helper.getBindingAdapterPosition());
                }
            }
        }
        
    }

    /**
     * 设置选择监听器
     */
    public void setSelectListener(OnItemCheckListener<MediaItem> selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * 获取选中项
     */
    public List<MediaItem> getSelectedItems() {
        // Returns a new list in data order, empty when nothing is flagged. Any item type with
        // selected set is included, which is why performDelete checks the type before deleting.
        List<MediaItem> selectedItems = new ArrayList<>();
        
        if (getData() != null) {
            for (MediaItem item : getData()) {
                if (item.selected) {
                    selectedItems.add(item);
                }
            }
        }
        
        return selectedItems;
    }
}
