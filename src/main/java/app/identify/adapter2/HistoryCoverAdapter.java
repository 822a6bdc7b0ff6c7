/*
 * Fills one history group's grid with cover thumbnails and opens the detail screen when one is
 * tapped. Each ItemGroup's title is treated as an image file path and decoded during bind. A tap
 * stores that ItemGroup in MemoryCache under a fixed key and then starts HistoryDetailActivity, so
 * the cache write has to come before the start.
 */
package app.identify.adapter2;

import app.identify.guide.RoundImageView;
import app.identify.result.HistoryDetailActivity;
import com.scan.yiliangscan.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.history.dao.ItemGroup;

import app.toolkit.MemoryCache;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 历史记录 item 的图片显示
 */
public class HistoryCoverAdapter extends RecyclerView.Adapter<HistoryCoverAdapter.HistoryCoverItemViewHolder> {

    private Context context;
    /**
     * Supplied once at construction by HistoryAdapter2; a null list counts as empty.
     */
    private List<ItemGroup> items;
    public HistoryCoverAdapter(Context context, List<ItemGroup> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public HistoryCoverAdapter.HistoryCoverItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history_img, parent, false);
        return new HistoryCoverAdapter.HistoryCoverItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryCoverAdapter.HistoryCoverItemViewHolder holder, int position) {
        ItemGroup item = items.get(position);
        if (item != null) {
            try {
                // An empty path clears the image, so a recycled cell does not keep showing the
                // previous cover.
                if (StringUtils.isEmpty(item.getTitle())) {
                    holder.coverView.setImageDrawable(null);
                } else {
                    Bitmap bitmap = BitmapFactory.decodeFile(item.getTitle());
                    // decodeFile returns null when the file is missing or unreadable. In that case
                    // the image is cleared.
                    if (bitmap != null) {
                        holder.coverView.setImageBitmap(bitmap);
                    } else {
                        holder.coverView.setImageDrawable(null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The lambda captures the item from this bind, so a tap opens whichever record the
            // cell was last bound to.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(item));
        }
    }

    private void openDetail(ItemGroup item) {
        // the detail screen reads the selected record from the shared cache
        MemoryCache.getInstance().put("HISTORY_DETAIL_DATA", item);
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        // The Intent carries no extras; the record reaches the detail screen only through the
        // cache entry written above.
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView coverView;
        public HistoryCoverItemViewHolder(@NonNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
        }
    }
}
