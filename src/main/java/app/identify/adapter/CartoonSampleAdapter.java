/*
 * Shows a list of cartoon sample pictures, each with a 1-based numbered label and a highlight on
 * the selected one. Each row's ConstraintSet is copied from its root layout once, when the holder
 * is created; every bind edits that set and then applies it back. Clicks go through
 * handleItemClick to the listener as a position only. The adapter never changes selection itself,
 * so the caller must update the items' selected flags and notify. The "更新选中状态" payload gives a
 * partial refresh that redraws only the highlight.
 */
package app.identify.adapter;

import app.identify.guide.RoundImageView;
import app.model2.CartoonSampleItem;
import com.scan.yiliangscan.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.i18n.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CartoonSampleAdapter extends RecyclerView.Adapter<CartoonSampleAdapter.SampleViewHolder> {

    /**
     * The adapter keeps the reference it was given rather than a copy, and a null list shows zero
     * rows.
     */
    private List<CartoonSampleItem> items;
    private OnItemClickListener listener;
    /**
     * Used during binding to resolve the highlight drawable and the label format string.
     */
    private Context context;


    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    public CartoonSampleAdapter(Context context, List<CartoonSampleItem> items, OnItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    /**
     * A click on an already selected item is dropped, so reselecting does nothing; otherwise only
     * the position is reported.
     */
    private void handleItemClick(CartoonSampleItem item, int position) {
        if (item.isSelect()) {
            return;
        }
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @NonNull
    @Nullable2
    @Override
    public SampleViewHolder onCreateViewHolder(@NonNull @Nullable2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_cartoon_sample, parent, false);
        return new SampleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Nullable2 SampleViewHolder holder, int position) {
        CartoonSampleItem item = items.get(position);

        holder.contentImage.setImageResource(item.getResId());

        // Both branches set the background and visibility explicitly because a recycled holder
        // still carries the previous item's look and ConstraintSet state.
        if (item.isSelect()) {
            holder.rootLayout.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
            holder.constraints.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
        } else {
            holder.rootLayout.setBackground(null);
            holder.constraints.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
        }


        // The label is 1-based: position 0 formats the string resource with 1, and position 4 with
        // 5.
        String based_on = String.format(context.getResources().getString(R.string.pub_identify_simple), position + 1);
        if (!StringUtils.isEmpty(based_on)) {
            holder.contentText.setText(based_on);
        } else {
            holder.contentText.setText("");
        }

        // Visibility edits live only in the ConstraintSet until applyTo copies them onto
        // rootLayout; without this call the old visibility would stay on screen.
        holder.constraints.applyTo(holder.rootLayout);
        // The lambda captures this bind's item and position, so it reports the position from the
        // last bind.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            handleItemClick(item, position);
        });
    }


    @Override
    public void onBindViewHolder(@NonNull @Nullable2 SampleViewHolder holder, int position, @NonNull @Nullable2 List<Object> payloads) {
        // An empty payload list falls through to the base implementation, which runs the full
        // two-argument bind.
        if (payloads.isEmpty()) {
            // 全量更新
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 局部更新
            CartoonSampleItem item = items.get(position);
            for (Object payload : payloads) {
                // Only the exact string 更新选中状态 is acted on, and any other payload leaves the row
                // untouched without a full rebind. Image, label and click handler keep their last
                // bound values.
                if (payload instanceof String && ((String) payload).equals("更新选中状态")) {
                    // 只更新选中状态相关视图
                    if (item.isSelect()) {
                        holder.rootLayout.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
                        holder.constraints.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
                    } else {
                        holder.rootLayout.setBackground(null);
                        holder.constraints.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
                    }
                    // 重新应用约束集
                    holder.constraints.applyTo(holder.rootLayout);
                }
            }
        }
    }

    public class SampleViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout rootLayout;
        public RoundImageView contentImage;
        public LinearLayout selectedLayout;
        public TextView contentText;
        public ConstraintSet constraints;


        public SampleViewHolder(@NonNull @Nullable2 View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.cl_parent);
            contentImage = itemView.findViewById(R.id.iv_content);
            selectedLayout = itemView.findViewById(R.id.ll_selected);
            contentText = itemView.findViewById(R.id.tv_content);
            // The constraints are cloned from the inflated layout once per holder, so later
            // visibility edits start from the layout's own definition.
            constraints = new ConstraintSet();
            constraints.clone(rootLayout);
        }

    }

}
