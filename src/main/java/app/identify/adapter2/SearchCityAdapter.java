/*
 * Binds LocationBean results to rows that show the location name, and forwards taps to a
 * ResultCallback. setCities replaces the list reference and rebinds all rows, while clearCities
 * empties the current list in place. Each bound row registers a click handler that passes its own
 * LocationBean to onCityClicked.
 */
package app.identify.adapter2;

import com.scan.yiliangscan.R;
import app.model2.LocationBean;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.i18n.NotNull;

import stub.constants.ResultCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Lists city search results and reports the tapped LocationBean through a ResultCallback.
 */
public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.SearchCityViewHolder> {

    private List<LocationBean> cities;

    /**
     * Optional, and read only when a tap happens, so a listener set after the rows are bound still
     * receives taps.
     */
    private ResultCallback clickListener;

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    /**
     * Stores the given list itself, not a copy, and accepts null, which makes getItemCount report
     * 0.
     */
    public void setCities(List<LocationBean> cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }

    public void clearCities() {
        if (cities != null) {
            // Empties the same list object that was passed to setCities, so the caller's list is
            // cleared too; when no list is set, nothing happens.
            cities.clear();
            notifyDataSetChanged();
        }
    }

    @NonNull
    @NotNull
    @Override
    public SearchCityViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_search_city, parent, false);

        SearchCityViewHolder cityViewHolder = new SearchCityViewHolder(view);

        return cityViewHolder;
    }

    public void setOnCityClickListener(ResultCallback listener) {
        this.clickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SearchCityViewHolder holder, int position) {
        LocationBean city = cities.get(position);
        if (city != null) {
            if (StringUtils.isEmpty(city.getLocationName())) {
                holder.cityNameView.setText("");
            } else {
                holder.cityNameView.setText(city.getLocationName());
            }

            // The lambda captures this position's city, so a tap reports the entry bound here even
            // after the list changes, until the row is rebound.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onCityClicked(city));
        }
    }

    private void onCityClicked(LocationBean city) {
        if (clickListener != null) {
            clickListener.onResult(city);
        }
    }

    public class SearchCityViewHolder extends RecyclerView.ViewHolder {

        private TextView cityNameView;

        public SearchCityViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            cityNameView = itemView.findViewById(R.id.tv_city_name);
        }
    }
}
