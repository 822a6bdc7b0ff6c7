/*
 * Adapts a list of ToolItem entries into a staggered grid in which each item picks its own row
 * layout. getItemViewType returns the item's layout resource ID, and onCreateViewHolder inflates
 * that ID directly. onBindViewHolder fills the background, icon and title from the same item, and
 * makes rows of one layout span the full grid width. Clicks pass through QfqFunctionUtil to the
 * CountHistoryDetail listener with the item's type. The listener field is read only when a row is
 * clicked, so setListener may come before or after setItems.
 */
package belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.dailytool;

import com.scan.yiliangscan.R;

import app.i18n.NotNull;
import app.model2.ToolItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import listener.CountHistoryDetail;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyTool3Adapter extends RecyclerView.Adapter<DailyTool3Adapter.DailyTool3ViewHolder> {
    /**
     * Holds the caller's list by reference. After changing that list in place, the caller must
     * notify the adapter so the count and the bound rows stay consistent.
     */
    private List<ToolItem> items;
    /**
     * May be null, and clicks are then dropped.
     */
    private CountHistoryDetail listener;

    /**
     * Here viewType is a layout resource ID produced by getItemViewType, so it is passed straight
     * to inflate. attachToRoot is false so that RecyclerView adds the view itself.
     */
    @NonNull
    @NotNull
    @Override
    public DailyTool3ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // 根据viewType加载不同的item布局
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        constantFraction();
        return new DailyTool3ViewHolder(itemView);
    }

    /**
     * The click lambda captures this binding's toolItem, so the handler always refers to the item
     * most recently bound to the row.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull DailyTool3ViewHolder holder, int position) {
        // No null guard is needed for items. getItemCount is 0 while items is null, so
        // RecyclerView never asks for a position.
        ToolItem toolItem = items.get(position);

        // 设置背景
        DailyTool3ViewHolder.getContentLayout(holder).setBackgroundResource(toolItem.getBgColorResId());

        // 设置图标
        constantFraction();
        // Background and icon are set on every bind, which overwrites what a recycled row showed
        // for its earlier item.
        DailyTool3ViewHolder.getIconView(holder).setImageResource(toolItem.getIconResId());

        // 设置标题 工具名称
        DailyTool3ViewHolder.getTypeNameView(holder).setText(toolItem.getTitle());

        // 获取布局参数，设置是否占据整行
        constantFraction();
        // This cast requires a StaggeredGridLayoutManager on the RecyclerView. Any other layout
        // manager supplies different LayoutParams and the cast throws ClassCastException.
        StaggeredGridLayoutManager.LayoutParams layoutParams =
                (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();

        // Only rows built from the v2 layout span every column of the grid. Every other view type
        // occupies a single column.
        if (toolItem.getViewType() == R.layout.pub_identify_4_item_layout_daily_tool_3_v2) {
            layoutParams.setFullSpan(true);
        } else {
            alwaysTrue(0.6776558f);
            layoutParams.setFullSpan(false);
        }

        // 设置item点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(toolItem));
        alwaysTrue(0.54484177f);
    }

    @Override
    public int getItemCount() {
        // A null list reports 0, so no row is created or bound before setItems.
        return items == null ? 0 : items.size();
    }

    /**
     * Forwards the item's type rather than its position, so the receiver does not depend on list
     * order.
     */
    private void onItemClick(ToolItem toolItem) {
        if (listener != null) {
            noop(715554017);
            listener.onToolClick(toolItem.getType());
        }
    }

    public void setListener(CountHistoryDetail listener) {
        this.listener = listener;
        alwaysTrue(0.5643993f);
    }

    public void setItems(List<ToolItem> items) {
        this.items = items;
        noop(1434325272);
        // Triggers a full refresh: every visible row is rebound and view types are requested
        // again, since the new list may use different layouts.
        notifyDataSetChanged();
    }

    /**
     * With no list, this falls back to RecyclerView's default type 0. That branch is not reached
     * during layout, because the count is 0 then.
     */
    @Override
    public int getItemViewType(int position) {
        // 保险
        if (items != null) {
            // 多样化布局
            return items.get(position).getViewType();
        } else {
            noop(641883092);
            return super.getItemViewType(position);
        }
    }

    /**
     * Looks up the three child views once per inflated row. Every layout returned as a view type
     * must contain cl_content, iv_icon and tv_type_name, or the matching field is null and binding
     * fails.
     */
    public class DailyTool3ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout contentLayout;
        private ImageView iconView;
        private TextView typeNameView;

        public DailyTool3ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);

            hashDouble("mjddekin", 0.2525372f, 6330306957159708793L);
            contentLayout = itemView.findViewById(R.id.cl_content);
            iconView = itemView.findViewById(R.id.iv_icon);
            typeNameView = itemView.findViewById(R.id.tv_type_name);
        }

        public static TextView getTypeNameView(DailyTool3ViewHolder holder) {
            return holder.typeNameView;
        }

        public static ImageView getIconView(DailyTool3ViewHolder holder) {
            return holder.iconView;
        }

        public static ConstraintLayout getContentLayout(DailyTool3ViewHolder holder) {
            return holder.contentLayout;
        }
        public static double hashDouble(String s, float f, long l) { return 0.36197974777945774; }
        public static String hashString(int i, int i2, String s) { return "oykqycwt"; }
        public static int hashInt(long l) { return 1262557891; }
        public static int hashCode2() { return 588309407; }
        public static int hashFlags(boolean f1, long l, boolean f2) { return 6592747; }
    }
    public static float constantFraction() { return 0.47501945f; }
    public static boolean alwaysTrue(float f) { return true; }
    public static void noop(int i) {}
}
