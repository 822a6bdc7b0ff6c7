/*
 * Shows selectable QR-code logo icons, each drawn on a circular background whose stroke marks the
 * current choice. The click listener comes in through the constructor. Tapping an unselected icon
 * reports its position, and tapping the selected one does nothing. Selection lives in each
 * IconSelectItem, so a changed choice appears once those flags are updated and the rows are
 * rebound. The rebind can be full or use the "更新背景" payload, which swaps only the background.
 */
package app.identify.adapter2;

import com.scan.yiliangscan.R;
import app.model2.IconSelectItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class QrCodeLogoAdapter extends RecyclerView.Adapter<QrCodeLogoAdapter.QrCodeLogoViewHolder> {

    private List<IconSelectItem> items;
    /**
     * Used only to load the two background drawables.
     */
    private Context context;
    /**
     * May be null, and then handleClick drops every click.
     */
    private QrCodeLogoAdapter.OnItemClickListener listener;
    public  QrCodeLogoAdapter(List<IconSelectItem> icons, Context context, QrCodeLogoAdapter.OnItemClickListener listener) {
        this.items = icons;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public QrCodeLogoAdapter.QrCodeLogoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_select_qr_code_logo, parent, false);
        return new QrCodeLogoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QrCodeLogoViewHolder holder, int position) {
        IconSelectItem item = items.get(position);
        // A null entry skips the whole bind, so the row keeps the image and click action from its
        // earlier bind.
        if (item != null) {
            holder.logoView.setImageResource(item.getIconResId());
            if (item.isSelect()) {
                holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
            } else {
                holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
            }
            // handleClick reads the item's selection at tap time, not at bind time, so flag
            // changes made after binding still take effect.
            holder.itemView.setOnClickListener(v -> handleClick(item, position, v));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull QrCodeLogoViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list goes to super, which performs the full bind above. A non-empty
        // list with no "更新背景" string changes nothing.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // partial refresh: only the selection background is updated
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String) {
                    if (payloads.get(i).equals("更新背景")) {
                        IconSelectItem item = items.get(position);
                        if (item!= null) {
                            if (item.isSelect()) {
                                holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
                            } else {
                                holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private void handleClick(IconSelectItem item, int position, View view) {
        // A tap on the logo that is already selected returns early, so the listener hears only
        // about changes of choice.
        boolean selected = item.isSelect();
        if (selected) {
            return;
        }
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    public class QrCodeLogoViewHolder extends RecyclerView.ViewHolder {
        private ImageView logoView;
        public QrCodeLogoViewHolder(@NonNull View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.iv_logo);
        }
    }


}
