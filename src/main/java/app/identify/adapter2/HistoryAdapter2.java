/*
 * Shows history as a vertical list of groups, each row a date heading over a nested grid of cover
 * images. The owner calls setItems to supply or replace the groups. Each bind then builds a fresh
 * HistoryCoverAdapter from that group's items, so every grid is driven by its own nested adapter.
 */
package app.identify.adapter2;

import com.scan.yiliangscan.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.model.HistoryGroup;

public class HistoryAdapter2 extends RecyclerView.Adapter<HistoryAdapter2.HistoryViewHolder> {


    private Context context;
    /**
     * Stays null until setItems is called, and getItemCount treats that as an empty list.
     */
    private List<HistoryGroup> items;

    public HistoryAdapter2(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Stores the caller's list reference rather than a copy, then redraws every row. Later edits
     * to that list show only after another setItems or notify call.
     */
    public void setItems(List<HistoryGroup> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        HistoryGroup item = items.get(position);
        // A null group is skipped, which leaves the recycled row's previous date and grid in
        // place.
        if (item != null) {
            String date = item.getTitle();
            if (StringUtils.isEmpty(date)) {
                holder.dateText.setText("");
            } else {
                holder.dateText.setText(item.getTitle());
            }
            // each history group shows its covers in a 3-column grid
            holder.itemList.setLayoutManager(new GridLayoutManager(context, 3));

            // A new adapter is made on every bind and replaces the one the recycled row held
            // before.
            HistoryCoverAdapter mAdapter = new HistoryCoverAdapter(context, item.getItems());
            holder.itemList.setAdapter(mAdapter);
        }
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView dateText;
        private RecyclerView itemList;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tv_date);
            itemList = itemView.findViewById(R.id.rv_item);
        }
    }
}
