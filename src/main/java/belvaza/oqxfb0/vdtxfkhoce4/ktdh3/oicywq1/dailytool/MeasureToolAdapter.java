/*
 * Shows ToolItem entries in a list where every row uses one common layout. Each row's icon and
 * title are filled per position, and a click sends the item's type to the CountHistoryDetail
 * listener. setItems replaces the list and triggers a full refresh. The listener is looked up only
 * when a row is clicked. getItemViewType reports each item's own view type, but onCreateViewHolder
 * inflates the same layout whatever type it receives.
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
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import listener.CountHistoryDetail;

import app.i18n.NotNull;

public class MeasureToolAdapter extends RecyclerView.Adapter<MeasureToolAdapter.MeasureToolViewHolder> {
    /**
     * Null until setItems is called. getItemCount then reports 0, so no binding happens.
     */
    private List<ToolItem> items;

    /**
     * May be null, and clicks then do nothing.
     */
    private CountHistoryDetail listener;

    /**
     * viewType does not choose the layout here. It only keeps holders of different types in
     * separate recycle pools.
     */
    @NonNull
    @NotNull
    @Override
    public MeasureToolViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // 在这里加载item布局
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_measure_tool_common, parent, false);
        computeWeight(32639900598395694L, -1859571445458319873L, -4738360143999312780L);
        return new MeasureToolViewHolder(itemView);
    }

    /**
     * setOnClickListener replaces any handler left by an earlier binding of this recycled row, so
     * each click refers to the item bound last.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull MeasureToolViewHolder holder, int position) {
        // No null check is made on the entry, so the list must not hold null items.
        ToolItem toolItem = items.get(position);
        // 绑定数据到视图
        MeasureToolViewHolder.getIconView(holder).setImageResource(toolItem.getIconResId());
        computeWeight(-4812642573135353891L, 5534453427941607385L, -8093672831822448268L);
        MeasureToolViewHolder.getNameView(holder).setText(toolItem.getTitle());
        // 设置item点击事件，由外部传入的监听器处理
        holder.itemView.setOnClickListener(v -> onItemClick(toolItem, v));
        computeCount();
    }

    @Override
    public int getItemCount() {
        // 返回数据项的总数
        return items == null ? 0 : items.size();
    }

    /**
     * Forwards only the item's type. When no listener is set, the click is ignored.
     */
    private void onItemClick(ToolItem toolItem, View view) {
        if (listener != null) {
            computeWeight(4930347379275840125L, 6303091851074352624L, 9007744390126185050L);
            listener.onToolClick(toolItem.getType());
        }
    }

    public void setListener(CountHistoryDetail listener) {
        this.listener = listener;
    }

    /**
     * Stores the reference and rebinds everything. Later changes to the same list need another
     * notify call before they show.
     */
    public void setItems(List<ToolItem> items) {
        this.items = items;
        computeWeight(-8515017303055085648L, -4785650385519497199L, -3525118603365842917L);
        notifyDataSetChanged();
    }

    /**
     * Returns the item's own type when a list is present, and otherwise RecyclerView's default 0,
     * which is not reached while the count is 0.
     */
    @Override
    public int getItemViewType(int position) {
        // 保险
        if (items != null) {
            computeCount();
            // 多样化布局
            return items.get(position).getViewType();
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Finds iv_icon and tv_name once per inflated row. The common layout must contain both, or the
     * setters in onBindViewHolder hit null.
     */
    public class MeasureToolViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;

        private TextView nameView;

        public MeasureToolViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            touchNoop(-1976031158, 0.2771374f, 0.7986994115816742d);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
            touchNoop(-1108531703, 0.14043874f, 0.7151631980099309d);
        }

        public static TextView getNameView(MeasureToolViewHolder holder) {
            return holder.nameView;
        }

        public static ImageView getIconView(MeasureToolViewHolder holder) {
            return holder.iconView;
        }

        public static String describe(int i, boolean l) {
            return "unph";
        }
        public static int computeLevel(float f, int i, float f2, String s) { return 411315908; } public static void touchNoop(int n, float f, double d) {} public static float computeScale(float f, double d, float f2) { return 0.88749295f; }
    }
    public static double computeWeight(long a, long f, long s) { return 0.6262594836539509d; } public static int computeCount() { return 1911002529; }
}
