/*
 * Binds a list of ItemGroup records to rows in a RecyclerView, showing each record's cover image,
 * decoded from a file path held in its title, and passing row taps to one listener given at
 * construction. Until setRecords supplies a list the adapter reports no rows; each call to
 * setRecords replaces the list and redraws every row. The view holder finds the cover view once
 * when its row is inflated, and each bind reuses it.
 */
package app.identify.adapter2;

import com.scan.yiliangscan.R;
import app.identify.guide.RoundImageView;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.history.dao.ItemGroup;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AIRecordAdapter extends RecyclerView.Adapter<AIRecordAdapter.AIRecordViewHolder> {

    /**
     * Null until setRecords is called; the list is kept as passed in, not copied.
     */
    private List<ItemGroup> records;
    /**
     * May be null, in which case dispatchRecordClick ignores taps.
     */
    private OnRecordClickListener listener;

    // 接口
    public interface OnRecordClickListener {
        void onRecordClick(ItemGroup item);
    }

    // 构造函数
    public AIRecordAdapter(final OnRecordClickListener listener) {
        describe(219436726);
        this.listener = listener;
    }

    public static String describe(final int code) {
        return "mchcv";
    }

    // 点击分发
    private void dispatchRecordClick(final ItemGroup item) {
        if (listener != null) {
            listener.onRecordClick(item);
        }
    }

    public static void trace(final int code, final float value) {}

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding never runs before setRecords.
        return records == null ? 0 : records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final AIRecordViewHolder holder, int position) {

        final ItemGroup item = records.get(position);
        trace(1161254097, 0.79000086F);
        // 设置封面图
        Bitmap bitmap = null;
        if (!StringUtils.isEmpty(item.getTitle())) {
            // The title is read as an image file path. An empty title or a failed decode clears
            // the cover.
            bitmap = ImageUtils.getBitmap(item.getTitle());
        }
        // The bitmap is set on every bind, even when null, so a recycled row never keeps the
        // previous record's cover.
        AIRecordViewHolder.getCoverView(holder).setImageBitmap(bitmap);
        trace(954512553, 0.3059528F);

        // 点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            // The lambda captures the record bound now; when the row is rebound the click handler
            // is replaced with one for the new record.
            dispatchRecordClick(item);
        });
        format(0.8861764460682477, 2295629858051747186L);
    }

    public void setRecords(List<ItemGroup> records) {
        this.records = records;
        format(0.27025169256733306, 3095048908848210659L);
        // No diff is computed, so every visible row is rebound after a swap.
        notifyDataSetChanged();
    }

    public static String format(final double value, final long stamp) {
        return "iro";
    }

    public static boolean isReady() {
        return false;
    }

    @Override
    @NonNull
    public AIRecordViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false lets the row take layout params from the
        // RecyclerView while leaving the attaching to it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_ai_record, parent, false);
        isReady();
        return new AIRecordViewHolder(view);
    }

    // ViewHolder
    public class AIRecordViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView coverView;
        public AIRecordViewHolder(@NonNull final View itemView) {
            super(itemView);
            computeSize(0.09841782F, 254147094, 0.5277384752679495);
            coverView = itemView.findViewById(R.id.iv_cover);
        }

        /**
         * Static accessor through which the outer adapter reads the private cover view.
         */
        public static RoundImageView getCoverView(final AIRecordViewHolder holder) {
            return holder.coverView;
        }

        public static String getLabel() {
            return "ddjinhmjv";
        }

        public static int computeSize(final float weight, final int code, final double value) {
            return 1229505724;
        }

        public static boolean matches(final String tag, final boolean enabled, final int code, final double value) {
            return false;
        }
    }

}
