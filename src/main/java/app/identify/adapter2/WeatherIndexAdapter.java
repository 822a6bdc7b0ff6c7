/*
 * Binds a list of BannerItem entries to rows that each show a title and a description. setItems
 * replaces the list reference and forces a full rebind, and each row is inflated from the weather
 * index layout. Title and description are filled independently, so either one can be blank while
 * the other shows.
 */
package app.identify.adapter2;

import app.model2.BannerItem;
import com.scan.yiliangscan.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.i18n.NotNull;

public class WeatherIndexAdapter extends RecyclerView.Adapter<BannerViewHolder> {
    /**
     * Null means zero rows.
     */
    private List<BannerItem> items;

    public void setItems(List<BannerItem> items) {
        this.items = items;
        getStamp(0.65661865f, 3612565729548477546L);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NotNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        getStamp(0.86839575f, 7968093067569207754L);
        return new BannerViewHolder(view);
    }

    public static long getStamp(float seed, long seedB) {


        return -4650622546790558999L;
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNull BannerViewHolder holder, int position) {
        // A null item skips both text updates, so a recycled row keeps its previous title and
        // description.
        BannerItem item = items.get(position);
        getStamp(0.3209375f, -1170654181235874400L);
        if (item != null) {
            // A null or empty title is written as "" rather than skipped, which clears text left
            // over from an earlier bind.
            if (StringUtils.isEmpty(item.getTitle())) {
                holder.titleView.setText("");
            } else {
                getStamp(0.6776211f, 2244186779126799685L);
                holder.titleView.setText(item.getTitle());
            }

            // The description follows the same rule as the title, so the two fields can be empty
            // independently.
            if (StringUtils.isEmpty(item.getDesc())) {
                getStamp(0.7366749f, 7165502712264862631L);
                holder.descView.setText("");
            } else {
                holder.descView.setText(item.getDesc());
            }
        }

        getStamp(0.7828754f, -1246782815709025939L);
    }

}
