/*
 * Renders a list of recognition types as cards with an icon and a name, and gives the selected
 * card its own outline background. The adapter never changes selection itself. A tap only reports
 * the position to the registered OnTypeClickListener. The highlight moves only after the items'
 * selected flags are updated and the rows are rebound. That rebind can be full, or partial with
 * the "更新背景" payload string, which redraws just the background.
 */
package app.identify.adapter2;

import app.model2.IdentifyTypeItem;
import com.scan.yiliangscan.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTypeAdapter2 extends RecyclerView.Adapter<IdentifyTypeAdapter2.IdentifyImgTypeViewHolder> {

    /**
     * The constructor's list is used directly, and isSelected on each entry decides which
     * background its row gets.
     */
    private List<IdentifyTypeItem> items;
    //点击item监听回调
    private OnTypeClickListener listener;

    public IdentifyTypeAdapter2(List<IdentifyTypeItem> items) {
        this.items = items;
    }
    /**
     * Does nothing when no listener has been set, so taps before setOnTypeClickListener are
     * ignored.
     */
    private void notifyTypeSelected(int position) {
        if (listener != null) {
            listener.onTypeClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public IdentifyImgTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_identify_img, parent, false);
        return new IdentifyImgTypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull IdentifyImgTypeViewHolder holder, int position) {
        IdentifyTypeItem item = items.get(position);
        // Selected rows get the first stroke background and all others the second; the payload
        // path below makes the same choice.
        if (item.isSelected()) {
            holder.container.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
        } else {
            holder.container.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
        }
        holder.iconView.setImageResource(item.getTypeIconResId());
        holder.nameView.setText(item.getTypeName());
        // The listener receives the position captured at this bind, not a value looked up at tap
        // time.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifyTypeSelected(position));
    }

    public class IdentifyImgTypeViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout container;
        private ImageView iconView;
        private TextView nameView;
        public IdentifyImgTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.cl_item);
            iconView = itemView.findViewById(R.id.iv_type_icon);
            nameView = itemView.findViewById(R.id.tv_type_name);
        }
    }

    public interface OnTypeClickListener {
        void onTypeClick(int position);
    }

    /**
     * Replaces any earlier listener; passing null stops click reports.
     */
    public void setOnTypeClickListener(OnTypeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull IdentifyImgTypeViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only String payloads equal to "更新背景" do anything, and other payloads leave the row
        // untouched. An empty list falls through to super, which runs the full two-argument bind
        // above.
        if (payloads != null && !payloads.isEmpty()) {
            // partial refresh: only the selection background is updated
            for (int i = 0; i < payloads.size(); i++) {
                Object payload = payloads.get(i);
                if (payload instanceof String) {
                    if (((String) payload).equals("更新背景")) {
                        IdentifyTypeItem item = items.get(position);
                        if (item.isSelected()) {
                            holder.container.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
                        } else {
                            holder.container.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
                        }
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }
}
