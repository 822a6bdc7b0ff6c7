/*
 * Shows a list of location groups as rounded cover images, each loaded from a file path held in
 * the group's name. Tapping a cover stores that group in the shared MemoryCache and then opens
 * CountHistoryDetailActivity, which reads it from there. The list is passed once to the
 * constructor and is never replaced, so the row count follows that one reference.
 */
package app.identify.adapter2;

import app.count.crop.CountHistoryDetailActivity;
import app.identify.guide.RoundImageView;

import com.scan.yiliangscan.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.history.dao.LocationGroup;

import app.i18n.Nullable2;

import app.toolkit.MemoryCache;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 历史封面
 */
public class HistoryCoverAdapter2 extends RecyclerView.Adapter<HistoryCoverAdapter2.HistoryCoverItemViewHolder> {

    private Context context;
    /**
     * May be null. getItemCount then reports zero rows, so onBindViewHolder is never reached with
     * it.
     */
    private List<LocationGroup> items;

    public HistoryCoverAdapter2(Context context, List<LocationGroup> items) {
        this.context = context;
        this.items = items;
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView coverImage;

        public HistoryCoverItemViewHolder(@NonNull @Nullable2 View itemView) {
            super(itemView);
            // iv_cover must be a RoundImageView in pub_identify_4_item_history_img, or the
            // assignment fails when the holder is built.
            coverImage = itemView.findViewById(R.id.iv_cover);
        }
    }

    private void openHistoryDetail(LocationGroup item) {
        // The item is handed over through MemoryCache under this key instead of Intent extras,
        // so CountHistoryDetailActivity must read the same key. It is stored before the activity
        // starts.
        MemoryCache.getInstance().put("COUNT_OBJECT_HISTORY_DETAIL_DATA", item);

        Intent intent = new Intent(context, CountHistoryDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @Nullable2 HistoryCoverItemViewHolder viewHolder, int position) {
        // A null entry is skipped entirely, so neither the image nor the click handler is set for
        // that row on this bind.
        final LocationGroup item = items.get(position);
        if (item != null) {
            try {
                // The name is used as an image file path. If the file gives no bitmap, the cover
                // is cleared.
                if (!StringUtils.isEmpty(item.getName())) {
                    Bitmap bitmap = ImageUtils.getBitmap(item.getName());
                    if (bitmap != null) {
                        viewHolder.coverImage.setImageBitmap(bitmap);
                    } else {
                        viewHolder.coverImage.setImageDrawable(null);
                    }
                } else {
                    viewHolder.coverImage.setImageDrawable(null);
                }
            } catch (Exception e) {
                // A failure while reading the file is only printed. Binding goes on, so the click
                // handler below is still attached.
                e.printStackTrace();
            }

            // The lambda captures this item, so a recycled holder gets a new handler on each bind
            // and opens the item it was last bound to.
            QfqFunctionUtil.setClickEvent(viewHolder.itemView, () -> {
                openHistoryDetail(item);
            });
        }
    }

    @NonNull
    @Nullable2
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull @Nullable2 ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pub_identify_4_item_history_img, viewGroup, false);
        return new HistoryCoverItemViewHolder(view);
    }
}
