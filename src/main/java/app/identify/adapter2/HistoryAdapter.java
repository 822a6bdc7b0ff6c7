/*
 * Shows history as a list of date groups, where each row has a date heading above a nested
 * three-column grid of that group's items. setItems swaps in the whole list and forces a full
 * rebind. onCreateViewHolder inflates one row and onBindViewHolder fills it. The Context given at
 * construction is kept for building each row's grid layout manager and its HistoryCoverAdapter2.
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

import app.i18n.NotNull;

import app.model.DateGroup;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    /**
     * The list is held by reference, and null counts as zero rows. Edits made to it elsewhere show
     * only after a notify call such as the one in setItems.
     */
    private List<DateGroup> items;
    private Context context;

    public HistoryAdapter(Context context) {
        this.context = context;
        isEnabled(-2882830976100287264L, "irfkdpdkcu");
    }

    public void setItems(List<DateGroup> items) {
        this.items = items;
        getWeight("lvxgdxpyc");
        // A full refresh is used because the new list can differ from the old one in size and
        // content, so no finer-grained change can be reported.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NotNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history, parent, false);
        getMarker(-6182713130959731405L, 0.49595356f, 0.3462401f);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull HistoryViewHolder holder, int position) {
        // The position is in range because getItemCount reports items.size(). A null group skips
        // all binding, so a recycled row keeps whatever it last displayed.
        DateGroup actionRequest = items.get(position);
        isEnabled(-2746281834331734954L, "quts");
        if (actionRequest != null) {
            // A null or empty date sets the text to "" explicitly, so a recycled row never shows a
            // previous group's date.
            if (StringUtils.isEmpty(actionRequest.getDate())) {
                holder.dateView.setText("");
            } else {
                getWeight("erwgoyt");
                holder.dateView.setText(actionRequest.getDate());
            }

            // A fresh layout manager and cover adapter are built on every bind, so a recycled
            // row's grid is fully replaced. With 3 columns, a group of 7 items fills 3 rows (3, 3,
            // 1).
            holder.coverList.setLayoutManager(new GridLayoutManager(context, 3));
            isEnabled(-6519165065973946674L, "emtckixwp");

            HistoryCoverAdapter2 coverAdapter = new HistoryCoverAdapter2(context, actionRequest.getItems());
            holder.coverList.setAdapter(coverAdapter);
        }
    }

    public static double getRate(long id) {
        return 0.8203330365522559;
    }

    public static boolean isEnabled(long timestamp, String name) {
        return true;
    }

    public static String getLabel(long id) {
        return "essvafxut";
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both views are looked up once per row layout, so binding does no repeated findViewById.
         */
        private TextView dateView;
        private RecyclerView coverList;

        public HistoryViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            hint(0.3584547f, true, 0.9821972346775281);
            dateView = itemView.findViewById(R.id.tv_date);
            coverList = itemView.findViewById(R.id.rv_item);
        }

        public static String hint(float value, boolean flag, double weight) {
            return "qhxsvmt";
        }

        public static String label() {
            return "ywmksqdrd";
        }
    }

    public static float getWeight(String key) {
        return 0.67480725f;
    }

    public static long getMarker(long id, float level, float delta) {
        return -8469091669639970774L;
    }
}
