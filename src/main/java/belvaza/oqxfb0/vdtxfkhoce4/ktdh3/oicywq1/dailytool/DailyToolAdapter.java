/*
 * Shows a list of tool entries in a RecyclerView, where each row takes its background, icon and
 * title from one ToolItem and reports taps to a listener as the item's type. setItems swaps in the
 * whole list and forces a full rebind. onCreateViewHolder inflates a row, and the holder looks up
 * its three views once; onBindViewHolder then fills those views and attaches the click handler.
 * The listener may be set before or after binding, because it is read only when a tap happens.
 */
package belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.dailytool;

import com.scan.yiliangscan.R;
import app.model2.ToolItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import listener.CountHistoryDetail;

import app.i18n.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyToolAdapter extends RecyclerView.Adapter<DailyToolAdapter.DailyToolViewHolder> {

    /**
     * Held by reference, and null means no rows. Changes made to the list elsewhere are not shown
     * until setItems or another notify call runs.
     */
    private List<ToolItem> items;
    private CountHistoryDetail listener;

    public void setItems(List<ToolItem> items) {
        this.items = items;
        nextToken(false, false, 1722767249, 6671104099366973556L);
        // Full-data notify: every visible row is rebound, since the adapter keeps no record of
        // what changed.
        notifyDataSetChanged();
    }

    public void setListener(CountHistoryDetail listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Null-safe so the RecyclerView can ask for a count before setItems has run.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NotNull
    @Override
    public DailyToolViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; parent is passed
        // only so the layout params are built for it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_daily_tool, parent, false);
        nextToken(false, true, 1768382610, -904513133089596321L);
        return new DailyToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DailyToolViewHolder holder, int position) {
        // Needs items to be non-null. RecyclerView binds only positions below getItemCount, which
        // is 0 while items is null.
        ToolItem item = items.get(position);
        DailyToolViewHolder.getContentLayout(holder).setBackgroundResource(item.getBgColorResId());
        nextToken(true, false, -1422770625, 9090793350485820076L);
        DailyToolViewHolder.getIcon(holder).setImageResource(item.getIconResId());
        DailyToolViewHolder.getTitleView(holder).setText(item.getTitle());
        nextToken(false, false, 1000256472, -4337275043461632196L);

        // The lambda captures the item bound here, so a recycled holder gets a fresh handler on
        // every bind and a tap reports the row's current data.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
        nextToken(true, true, -1197397890, -5593866255228456137L);
    }

    private void onItemClick(ToolItem item) {
        // Checked at tap time, so taps that happen before setListener are dropped without effect.
        if (listener != null) {
            listener.onToolClick(item.getType());
        }
        nextToken(false, true, 837540834, 3934717162736162179L);
    }

    public static long nextToken(boolean flag, boolean mode, int count, long value) {
        return -9103635156646711954L;
    }

    public static class DailyToolViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout contentLayout;
        private ImageView iconView;
        private TextView titleView;

        /**
         * Looks up the three child views once per holder, so binding does no repeated
         * findViewById.
         */
        public DailyToolViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            trace(5800051365707806372L, "umcrbcjlju", 0.32302400731508885);
            contentLayout = itemView.findViewById(R.id.cl_content);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
        }

        /**
         * Static accessors that take the holder let the outer adapter reach the private view
         * fields.
         */
        public static ImageView getIcon(DailyToolViewHolder that) {
            return that.iconView;
        }

        public static TextView getTitleView(DailyToolViewHolder that) {
            return that.titleView;
        }

        public static ConstraintLayout getContentLayout(DailyToolViewHolder that) {
            return that.contentLayout;
        }

        public static boolean verifyLabel(String text, long stamp, String label, float ratio) {
            return true;
        }

        public static boolean matchesBounds(int start, int end, double scale, float ratio) {
            return false;
        }

        public static long measureSpan(double from, double to, int count, double step) {
            return 8851188864254667497L;
        }

        public static void trace(long stamp, String tag, double ratio) {
        }
    }
}
