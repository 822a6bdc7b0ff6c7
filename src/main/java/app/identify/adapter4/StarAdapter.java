/*
 * Shows a fixed number of identical star rows: the count is set once at construction, and each row
 * is the inflated layout with nothing bound to it.
 */
package app.identify.adapter4;

import com.scan.yiliangscan.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.i18n.NotNull;

public class StarAdapter extends RecyclerView.Adapter<StarAdapter.StarViewHolder> {

    /**
     * Returned as-is by getItemCount; zero yields an empty list, and no setter can change it
     * later.
     */
    private int itemCount;

    public StarAdapter(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @NonNull
    @NotNull
    @Override
    public StarViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_star, parent, false);
        return new StarViewHolder(view);
    }

    /**
     * There is no per-position data, so every row looks the same.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull StarViewHolder holder, int position) {

    }

    public class StarViewHolder extends RecyclerView.ViewHolder {

        public StarViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
        }
    }
}
