/*
 * Lists AuditItem entries as rows with an icon and a title, and reports the item of a tapped row
 * to the ItemClickListener given at construction. Rows stay empty until setItems supplies a list.
 * Each call replaces the previous list and redraws every row.
 */
package app.identify.adapter2;

import app.model2.AuditItem;
import com.scan.yiliangscan.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.i18n.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LimitContentAdapter extends RecyclerView.Adapter<LimitContentAdapter.LimitContentViewHolder> {

    public class LimitContentViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView titleView;

        public LimitContentViewHolder(@NonNull @Nullable2 View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Receives the AuditItem that was bound to the tapped row.
     */
    public interface ItemClickListener {
        /**
         * 点击事件
         */
        void onItemClick(AuditItem item);
    }

    private Context context;
    /**
     * Null until setItems is called, and getItemCount treats that as zero rows.
     */
    private List<AuditItem> items;

    private ItemClickListener listener;

    public LimitContentAdapter(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * With a null listener a tap does nothing instead of failing.
     */
    private void dispatchItemClick(AuditItem item) {
        if (this.listener != null) {
            this.listener.onItemClick(item);
        }
    }

    public void setItems(List<AuditItem> items) {
        this.items = items;
        // Every row is refreshed because no per-item change information is kept when the list is
        // swapped.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Nullable2
    @Override
    public LimitContentViewHolder onCreateViewHolder(@NonNull @Nullable2 ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pub_identify_4_item_layout_common_type_v5, viewGroup, false);
        return new LimitContentViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull @Nullable2 LimitContentViewHolder viewHolder, int position) {
        final AuditItem item = items.get(position);
        // A null or empty title is written as empty text, so a recycled row drops the title of the
        // item it showed before.
        if (!StringUtils.isEmpty(item.getTitle())) {
            viewHolder.titleView.setText(item.getTitle());
        } else {
            viewHolder.titleView.setText("");
        }

        // A zero icon id clears the image, so a recycled row never keeps an icon it showed before.
        if (item.getIconRes() != 0) {
            viewHolder.iconView.setImageResource(item.getIconRes());
        } else {
            viewHolder.iconView.setImageDrawable(null);
        }

        // The handler is replaced on every bind, so it passes the item bound at this position and
        // not one from an earlier use of the row.
        QfqFunctionUtil.setClickEvent(viewHolder.itemView, () -> {
            dispatchItemClick(item);
        });
    }
}
