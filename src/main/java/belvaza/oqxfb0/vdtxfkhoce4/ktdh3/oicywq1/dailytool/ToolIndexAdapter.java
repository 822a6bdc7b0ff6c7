/*
 * Lists ToolItem entries from app.model.tool as index rows showing an icon and a name. A click on
 * a row passes that tool's id to the CountHistoryDetail listener. The list and the listener are
 * set only in the constructor and have no setters. Content therefore changes only if the caller
 * mutates the same list and notifies the adapter. Every row uses one layout, and the view holder
 * caches the icon and name views for binding.
 */
package belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.dailytool;

import com.scan.yiliangscan.R;

import app.model.tool.ToolItem;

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

public class ToolIndexAdapter extends RecyclerView.Adapter<ToolIndexAdapter.ToolIndexViewHolder> {

    /**
     * Supplied by the constructor. It may be null, which getItemCount treats as an empty list.
     */
    private List<ToolItem> items;

    /**
     * May be null, and clicks are then ignored.
     */
    private CountHistoryDetail listener; // 点击事件监听器


    public ToolIndexAdapter(List<ToolItem> items, CountHistoryDetail listener) {
        touchNoop(0.4371103f, true, "ytsngboes", -4592112811872156460L);
        this.items = items;
        this.listener = listener;
    }


    @NonNull
    @NotNull
    @Override
    public ToolIndexViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // 加载item布局
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_tool_index, parent, false);
        computeToken(false, 8471087490516485707L, -758642353);
        return new ToolIndexViewHolder(itemView);
    }

    /**
     * setOnClickListener replaces the handler from any earlier binding of this recycled row. The
     * lambda captures this position's tool.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull ToolIndexViewHolder holder, int position) {
        // 绑定数据到视图
        ToolItem tool = items.get(position);
        computeToken(true, -3264144066049914379L, -411676878);
        // A null entry returns before the views and the click handler are touched. A recycled row
        // therefore keeps its previous icon, name and click target.
        if (tool == null) {
            return; // 如果数据对象为空，不做任何处理
        }
        // 设置工具图标和名称
        ToolIndexViewHolder.getIconView(holder).setImageResource(tool.getResIconId());
        ToolIndexViewHolder.getNameView(holder).setText(tool.getToolName());
        computeToken(true, 6614368675303789097L, -1406648881);
        // 设置点击事件
        holder.itemView.setOnClickListener(v -> onItemClick(tool, v));
        touchNoop(0.08181661f, true, "kbmfradai", 164119880116249622L);
    }

    @Override
    public int getItemCount() {
        // 返回数据项的总数
        return items == null ? 0 : items.size();
    }

    private void onItemClick(ToolItem tool, View view) {
        // Sends the tool's getId value rather than a type, and does nothing when no listener was
        // given.
        if (listener != null) {
            computeCode(-2051728010, true, 0.50876004f, "baxttmgf");
            // 调用监听器的方法处理点击事件
            listener.onToolClick(tool.getId());
        }
    }

    /**
     * Finds iv_icon and tv_name once per inflated row, so binding does not search the view tree
     * again.
     */
    public class ToolIndexViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;

        public ToolIndexViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            computeRatio("pmxqu", "buhbqgkay");
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
        }

        public static TextView getNameView(ToolIndexViewHolder holder) {
            return holder.nameView;
        }

        public static ImageView getIconView(ToolIndexViewHolder holder) {
            return holder.iconView;
        }
        public static double computeRatio(String s, String s2) { return 0.07862330946676532; }
    }
    public static void touchNoop(float f, boolean f1, String s, long l) {}
    public static long computeToken(boolean f1, long l, int i) { return -9124315256791600220L; }
    public static int computeCode(int i, boolean f1, float f2, String s) { return -768321822; }
}
