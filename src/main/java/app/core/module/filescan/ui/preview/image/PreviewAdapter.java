/*
 * Adapts the strip of selected items, with one item layout holding an image and a cover overlay.
 * checkedPosition marks the single item whose cover is visible. Taps, appendItemAndSelect and
 * checkItem move it, first hiding the old cover either directly on its bound view or through
 * notifyItemChanged so convert redraws it. setList and removeItem reset it to -1 because positions
 * change.
 */
package app.core.module.filescan.ui.preview.image;

import com.scan.yiliangscan.R;
import app.model.MediaItem;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;

import app.i18n.NotNull;
import org.jetbrains.annotations.Nullable;

import listener.OnItemCheckListener;

import vch.qqf.common.utils.QfqImageUtil;

public class PreviewAdapter extends BaseMultiItemQuickAdapter<MediaItem, BaseViewHolder> {

    /**
     * -1 means no item shows its cover.
     */
    private int checkedPosition;
    private int  coverPosition;
    private OnItemCheckListener<MediaItem> itemClickListener;

    public PreviewAdapter(ArrayList<MediaItem> data) {
        super(data);
        coverPosition = checkedPosition = -1;
        addItemType(0, R.layout.pub_audit_4_file_scan_image_list_activity_2_list_item);
    }

    private void onItemClicked(BaseViewHolder holder, MediaItem item, View view) {
        // Tapping the item already checked does nothing and does not call the listener.
        if (checkedPosition == holder.getBindingAdapterPosition()) {
            return;
        }
        hideCover(checkedPosition);
        checkedPosition = holder.getBindingAdapterPosition();
        holder.findView(R.id.iv_cover).setVisibility(View.VISIBLE);
        if (itemClickListener != null) {
            // The listener gets the item and its current adapter position.
            itemClickListener.onItemChecked(item, holder.getBindingAdapterPosition());
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, MediaItem item) {
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_image), item.imagePath);
        // Re-binding applies the cover from checkedPosition, so a recycled view drops a stale
        // overlay.
        holder.findView(R.id.iv_cover).setVisibility(checkedPosition == holder.getBindingAdapterPosition() ? View.VISIBLE : View.GONE);
        // Position is read from the holder at click time, not captured at bind time.
        holder.itemView.setOnClickListener(view -> onItemClicked(holder, item, view));
    }

    @Override
    public void setList(@Nullable Collection<? extends MediaItem> newData) {
        // Old positions mean nothing for new data, so nothing is checked.
        checkedPosition = coverPosition = -1;
        super.setList(newData);
    }

    public void setItemClickListener(OnItemCheckListener<MediaItem> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void appendItemAndSelect(MediaItem item) {
        hideCover(checkedPosition);
        // The count before addData is the index the new item gets, e.g. 3 items put it at 3;
        // convert then shows its cover.
        checkedPosition = getItemCount();
        addData(item);
    }

    public void removeItem(MediaItem item) {
        // Removal shifts positions, so the check is cleared.
        checkedPosition = coverPosition = -1;
        remove(item);
    }

    public void checkItem(MediaItem item) {
        hideCover(checkedPosition);
        boolean flag = false;
        for (int i=0; i<getData().size(); i++) {
            MediaItem media = getData().get(i);
            // Matches by id, so a different instance of the same item is found.
            if (media.id == item.id) {
                checkedPosition = i;
                View view = getViewByPosition(i, R.id.iv_cover);
                // With no bound view, the item is re-bound and convert shows the cover.
                if (view == null) {
                    notifyItemChanged(i);
                } else if(view.getVisibility() != View.VISIBLE){
                    view.setVisibility(View.VISIBLE);
                }
                getRecyclerView().scrollToPosition(checkedPosition);
                flag = true;
                break;
            }
        }
        // If the item is not in the strip, no item stays checked.
        if (!flag) {
            checkedPosition = coverPosition = -1;
        }
    }

    /**
     * Filters the strip by each item's selected flag.
     */
    public ArrayList<MediaItem> getSelectedItems() {
        ArrayList<MediaItem> items = new ArrayList<>();
        for (MediaItem item : getData()) {
            if (item.selected) {
                items.add(item);
            }
        }
        return items;
    }

    private void hideCover(int position) {
        if (position < 0) {
            return;
        }
        View view = getViewByPosition(position, R.id.iv_cover);
        // An item without a bound view is re-bound so convert hides its cover.
        if (view == null) {
            notifyItemChanged(position);
        } else if(view.getVisibility() == View.VISIBLE){
            view.setVisibility(View.GONE);
        }
        coverPosition = position;
    }

}
