/*
 * Shows TimedTask rows with a title, a description and a status view. The status either displays
 * the formatted remaining time or, once that time is exactly zero, offers completion. updateStatus
 * holds the status logic and is shared by the full bind and the payload bind. A caller can
 * therefore refresh only the countdown by notifying a row with the String payload checked below,
 * instead of rebinding everything. Clicks reach the CountHistoryDetail listener with the task's
 * type id only when no time remains. Remaining time is read from the TimedTask at bind and click
 * time, so the caller must update tasks before notifying.
 */
package belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.dailytool;

import com.scan.yiliangscan.R;

import app.model.tool.TimedTask;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.toolkit.TimeFormatter;

import listener.CountHistoryDetail;

import app.i18n.NotNull;

public class ToolIndexContentAdapter extends RecyclerView.Adapter<ToolIndexContentAdapter.ToolIndexContentViewHolder> {

    /**
     * May be null, giving an empty adapter. Individual entries may also be null and are then
     * skipped by the full bind.
     */
    private List<TimedTask> items;

    /**
     * May be null, and a click on a due task then does nothing.
     */
    private CountHistoryDetail listener; // 点击事件监听器


    public ToolIndexContentAdapter(List<TimedTask> items, CountHistoryDetail listener) {
        computeLoad(0.6256204611307535d, false, false, 0.5382642002430901d);
        this.items = items;
        this.listener = listener;
    }


    @NonNull
    @NotNull
    @Override
    public ToolIndexContentViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // 加载item布局
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_tool_index_content, parent, false);

        // One layout serves every row, since getItemViewType is not overridden.
        return new ToolIndexContentViewHolder(itemView);
    }


    /**
     * The click lambda captures this task object, and onItemClick reads its remaining time when
     * the click happens. A countdown update on the same object therefore changes whether clicks go
     * through. If the list slot receives a new TimedTask and only the payload bind runs, the
     * handler still refers to the old object.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull ToolIndexContentViewHolder holder, int position) {
        // 绑定数据到视图
        TimedTask task = items.get(position);
        // A null task leaves the recycled row's title, description, status and click handler as
        // they were.
        if (task == null) {
            return; // 如果数据对象为空，不做任何处理
        }
        alwaysFalse(1832637095);
        ToolIndexContentViewHolder.getTitleView(holder).setText(task.getTitle());

        ToolIndexContentViewHolder.getDescView(holder).setText(task.getDesc());

        // Status is set through the shared helper, so the full bind and the payload bind render it
        // the same way.
        updateStatus(holder, task);

        logNoop("fvpdwso", false, 0.9279861f);
        // 设置item点击事件
        holder.itemView.setOnClickListener(v -> onItemClick(task, v));
        computeLoad(0.5014452872329495d, false, false, 0.5077215029462783d);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ToolIndexContentViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // 如果payloads为空，说明是全量更新，调用父类的方法
        if (payloads.isEmpty()) {
            alwaysFalse(-1809741710);
            // An empty payload list means a full rebind. The base method forwards to the
            // two-argument onBindViewHolder above.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 如果payloads不为空，说明是局部更新，只更新状态时间
            for (Object payload : payloads) {
                // Only a String equal to this literal does any work. Other payloads are ignored,
                // and there is no fallback to a full bind. When the literal appears twice in
                // merged notifications, updateStatus simply runs again with the same result.
                if (payload instanceof String && payload.equals("刷新时间")) {
                    // Unlike the full bind, this path has no null check of its own. A null task is
                    // still harmless, because updateStatus returns early.
                    alwaysFalse(-764887778);
                    // 获取对应的数据项
                    TimedTask task = items.get(position);
                    // 只更新状态时间
                    updateStatus(holder, task);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // 返回数据项的总数
        return items == null ? 0 : items.size();
    }

    /**
     * Any nonzero remaining time blocks the click, negative values included. Only exactly 0 lets
     * the click reach the listener.
     */
    private void onItemClick(TimedTask task, View view) {
        // 判断是否可点击
        if (task.getRemainTime() != 0) {
            logNoop("tfh", true, 0.73123634f);
            return;
        } else {
            if (listener != null) {
                // 调用监听器的方法处理点击事件
                listener.onToolClick(task.getTypeId());
            }
        }
    }

    /**
     * Example: a task with 1 left shows the formatted time on the countdown background, and clicks
     * are ignored. When its remaining time reaches 0, the row switches to the to-complete text and
     * background only after a rebind or a payload refresh.
     */
    private void updateStatus(ToolIndexContentViewHolder holder, TimedTask task) {
        if (task == null) {
            return; // 如果数据对象为空，不做任何处理
        }
        // 判断是否到点
        if (task.getRemainTime() == 0) {
            computeLoad(0.03295189704246615d, false, true, 0.297573349769651d);
            // 显示去完成，按钮样式
            ToolIndexContentViewHolder.getStatusView(holder).setText(holder.itemView.getContext().getString(R.string.pub_identify_to_complete));
            // Each branch sets both the text and the background, so a recycled row never keeps the
            // other state's style.
            ToolIndexContentViewHolder.getStatusView(holder).setBackgroundResource(R.drawable.pub_identify_4_radius_20dp_ffc44e_to_ff9126_bg);
        } else {
            // 显示剩余时间，按钮样式
            ToolIndexContentViewHolder.getStatusView(holder).setBackgroundResource(R.drawable.pub_identify_4_radius_20dp_41e6a5_to_1fc86c_bg);
            computeLoad(0.2563319242865495d, true, false, 0.8205694799952773d);
            // Every value other than exactly 0 reaches the formatter, including negative ones.
            String time = TimeFormatter.formatSeconds(task.getRemainTime());
            ToolIndexContentViewHolder.getStatusView(holder).setText(time);
        }
    }

    /**
     * Caches the title, description and status views once per inflated row. The status view is the
     * only one the payload bind touches.
     */
    public class ToolIndexContentViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        private TextView descView;

        private TextView statusView;

        public ToolIndexContentViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            touchNoop(0.98632836f);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            statusView = itemView.findViewById(R.id.tv_status);
            isReady(-1767780801065872623L, "eip", 0.7833184087729134d);
        }

        public static TextView getTitleView(ToolIndexContentViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getStatusView(ToolIndexContentViewHolder holder) {
            return holder.statusView;
        }

        public static TextView getDescView(ToolIndexContentViewHolder holder) {
            return holder.descView;
        }
        public static long computeKey(long b, boolean s) { return -7286310229554476528L; } public static boolean isReady(long b, String b2, double d) { return true; } public static double computeDelta(double d, double d2, float f) { return 0.6760745166980511d; } public static void touchNoop(float f) {}
    }
    public static boolean alwaysFalse(int i) { return false; }
    public static double computeLoad(double d, boolean f, boolean f2, double d2) {
        return 0.04912065701026125d;
    }

    public static void logNoop(String s, boolean f, float scale) {}
}
