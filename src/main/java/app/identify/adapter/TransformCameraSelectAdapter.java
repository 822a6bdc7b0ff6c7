/*
 * Shows selectable entries, each with a cover image, an optional description and a foreground
 * highlight when selected. Items arrive through setItems, which replaces the list and refreshes
 * every row. A click on an unselected item reports its position to the ItemClickListener, while a
 * click on the selected one is ignored. The Context is held only weakly and is needed solely for
 * the highlight drawable. A "更新状态" payload repaints just the highlight, so callers that change
 * selection can notify the old and new positions with it.
 */
package app.identify.adapter;

import app.model2.TransformFaceItem;
import com.scan.yiliangscan.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.i18n.Nullable2;

import listener.ItemClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

@SuppressWarnings("all")
public class TransformCameraSelectAdapter extends RecyclerView.Adapter<TransformCameraSelectAdapter.TransformCameraSelectViewHolder> {
    private List<TransformFaceItem> items;

    private ItemClickListener listener;

    /**
     * Weak so the adapter does not keep the Context alive; if it has been collected, selected rows
     * keep whatever foreground they had.
     */
    private WeakReference<Context> contextRef;

    public TransformCameraSelectAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * The selected item swallows the click, so choosing the current item again never reaches the
     * listener.
     */
    private void handleItemClick(TransformFaceItem item, int position) {
        if (item.isSelect()) {
            return;
        }
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<TransformFaceItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @NonNull
    @Nullable2
    @Override
    public TransformCameraSelectViewHolder onCreateViewHolder(@NonNull @Nullable2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_transform_face, parent, false);
        return new TransformCameraSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Nullable2 TransformCameraSelectViewHolder holder, int position) {

        TransformFaceItem item = items.get(position);

        holder.getCoverView().setImageResource(item.getCoverResId());
        holder.getDescView().setText(item.getDesc());
        // INVISIBLE rather than GONE keeps the description's space when there is no text. The
        // change goes into the ConstraintSet and only takes effect when the set is applied below.
        if (StringUtils.isEmpty(item.getDesc())) {
            holder.getConstraintSet().setVisibility(holder.getDescView().getId(), View.INVISIBLE);
        } else {
            holder.getConstraintSet().setVisibility(holder.getDescView().getId(), View.VISIBLE);
        }

        // 根据状态设置选中背景
        if (item.isSelect()) {
            if (contextRef != null && contextRef.get() != null) {
                // As a foreground, the stroke drawable is drawn over the cover image rather than
                // behind it.
                holder.getLayout().setForeground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
            }
        } else {
            holder.getLayout().setForeground(null);
        }

        // Pushes the description visibility from the set onto the layout; without this call the
        // visibility change would not be seen.
        holder.getConstraintSet().applyTo(holder.getLayout());

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            handleItemClick(item, position);
        });
    }

    @Override
    public void onBindViewHolder(@NonNull @Nullable2 TransformCameraSelectViewHolder holder, int position, @NonNull @Nullable2 List<Object> payloads) {
        // Only the string payload 更新状态 is handled; other payloads do nothing and do not trigger a
        // full bind.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    String action = (String) payload;
                    // 检查是否为“更新状态”操作
                    if ("更新状态".equals(action)) {
                        // 执行与 onBindViewHolder 中相同的视觉状态更新代码
                        TransformFaceItem item = items.get(position);
                        if (item.isSelect()) {
                            if (contextRef != null && contextRef.get() != null) {
                                holder.getLayout().setForeground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
                            }
                        } else {
                            holder.getLayout().setForeground(null);
                        }
                    }
                }
            }
        } else {
            // 如果不是局部更新，则调用完整的绑定方法
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }


    /**
     * Can be replaced at any time, since the field is read on each click; a null listener makes
     * clicks a no-op.
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public class TransformCameraSelectViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout layoutView;

        private ImageView coverView;

        private TextView descView;

        private ConstraintSet constraintSet;

        public TransformCameraSelectViewHolder(@NonNull @Nullable2 View itemView) {
            super(itemView);
            layoutView = itemView.findViewById(R.id.cl_item);
            coverView = itemView.findViewById(R.id.iv_cover);
            descView = itemView.findViewById(R.id.tv_desc);

            constraintSet = new ConstraintSet();
            // This snapshot of the item layout's constraints is taken once per holder, and each
            // bind edits and reapplies it.
            constraintSet.clone(layoutView);
        }


        public TextView getDescView() {
            return descView;
        }

        public ConstraintLayout getLayout() {
            return layoutView;
        }

        public ConstraintSet getConstraintSet() {
            return constraintSet;
        }


        public ImageView getCoverView() {
            return coverView;
        }
    }


}
