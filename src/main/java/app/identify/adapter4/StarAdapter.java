package app.identify.adapter4;

import com.scan.yiliangscan.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import annotations.Nullness;

/**
 * Shows a fixed number of identical star items.
 */
public class StarAdapter extends RecyclerView.Adapter<StarAdapter.StarViewHolder> {

    private int itemCount;

    /**
     * The count is fixed here and never changes.
     */
    public StarAdapter(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @NonNull
    @Nullness
    @Override
    public StarViewHolder onCreateViewHolder(@NonNull @Nullness ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_star, parent, false);
        return new StarViewHolder(view);
    }

    /**
     * Nothing varies by position, so binding leaves the inflated layout as it is.
     */
    @Override
    public void onBindViewHolder(@NonNull @Nullness StarViewHolder holder, int position) {

    }

    public class StarViewHolder extends RecyclerView.ViewHolder {

        public StarViewHolder(@NonNull @Nullness View itemView) {
            super(itemView);
        }
    }
}
