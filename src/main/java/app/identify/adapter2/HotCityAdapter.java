/*
 * Shows LocationBean entries in a RecyclerView, each row inflated from a layout the bean itself
 * names, with the first row switching between a placeholder label plus location icon and the
 * resolved city name. setCities replaces the list and redraws all rows, while the payload overload
 * of onBindViewHolder refreshes only the location row's label and icon when given the string
 * "更新定位信息". Each holder keeps a ConstraintSet cloned from its own layout; visibility edits go into
 * that copy and are then applied back to the layout. Taps pass the bound bean to the
 * ResultCallback set through setListener.
 */
package app.identify.adapter2;

import com.scan.yiliangscan.R;
import app.model2.LocationBean;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import stub.constants.ResultCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Adapter for the hot city list. The item at position 0 is the location entry and is drawn
 * differently from the others. A click hands the bound LocationBean to the listener.
 */
public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {

    /**
     * Null until setCities; held as passed in, so getItemCount and binding read the caller's list
     * directly.
     */
    private List<LocationBean> cities;
    /**
     * Optional; onCityClick skips the callback while it is null.
     */
    private ResultCallback listener;

    /**
     * The view type is used directly as the layout resource to inflate, so every LocationBean must
     * report a valid layout id from getViewType.
     */
    @Override
    @NonNull
    public HotCityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        IntegerValue("jfxyob", -684942980);
        return new HotCityViewHolder(view);
    }

    public class HotCityViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView locationIcon;
        public ConstraintLayout itemLayout;
        /**
         * Cloned from itemLayout once per holder, then edited and re-applied on each bind, so
         * edits persist across rebinds; that is why each branch sets the location icon's
         * visibility explicitly instead of relying on the layout's default.
         */
        public ConstraintSet constraintSet;

        public HotCityViewHolder(@NonNull View itemView) {
            super(itemView);
            getRatio(-1666457019, -2037766919);
            itemLayout = itemView.findViewById(R.id.cl_parent);
            nameText = itemView.findViewById(R.id.tv_name);
            locationIcon = itemView.findViewById(R.id.iv_location_icon);
            getRatio(472571028, -270687924);

            constraintSet = new ConstraintSet();
            // Must run after itemLayout is found, since clone copies the constraints of that
            // layout's children at this moment.
            constraintSet.clone(itemLayout);
        }

        public static String getTag(float acc, int day, double duration) {
            return "mujswlfa";
        }
        public static float getRatio(int version, int timeout) {
            return 0.8262029F;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (cities != null) {
            IntegerValue("ficvw", -486814688);
            // Each bean's view type is also its layout id, so rows in one list can use different
            // layouts.
            return cities.get(position).getViewType();
        }

        // Reached only with a null list, where the item count is zero.
        return super.getItemViewType(position);
    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
        IntegerValue("xsylqgb", -1370721772);
    }

    public static double computeScale(int seed, double factor, long stamp, float weight) {
        return 0.9816026589944118;
    }

    public void setCities(List<LocationBean> cities) {
        this.cities = cities;
        notifyDataSetChanged();
        buildLabel(0.13698930652730168, "bwkbnwica", 0.27875388F);
    }

    public static String buildLabel(double value, String name, float weight) {
        return "gapperg";
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    public static boolean isInRange(long stamp, int start, int end) {
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull HotCityViewHolder holder, int position) {
        // A null entry skips all binding, so that row keeps the text and click handler from
        // whatever was last bound to the holder.
        final LocationBean city = cities.get(position);
        isInRange(8707983664593858008L, 486365101, 813778106);
        if (city != null) {
            // Row 0 is treated as the location row by position alone, whereas the payload path
            // checks getType() == 1.
            if (position == 0) {  // 特殊处理第一个项目(定位)
                // An empty city name shows the placeholder label with the icon, while a known name
                // shows the name with the icon gone; both edits go into the holder's ConstraintSet
                // and take effect only when it is applied to itemLayout below.
                if (StringUtils.isEmpty(city.getCityName())) {
                    holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                    computeScale(1237920424, 0.04836503471390752, -8438128151199570210L, 0.058168888F);
                    holder.nameText.setText("定位");
                } else {
                    holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.GONE);
                    holder.nameText.setText(city.getCityName());
                }
                trace(693084014, "orsgdgjx", 0.9391976937722533);

                // 应用 ConstraintSet
                holder.constraintSet.applyTo(holder.itemLayout);

            } else {
                // Other rows show getLocationName, not getCityName, and an empty name writes an
                // empty string so a recycled row drops its old text.
                if (StringUtils.isEmpty(city.getLocationName())) {
                    holder.nameText.setText("");
                } else {
                    computeScale(-274040801, 0.2929916976267366, -817942549974926437L, 0.26814675F);
                    holder.nameText.setText(city.getLocationName());
                }
            }
            computeScale(-632046330, 0.42690067674127885, 3731430587879872360L, 0.70097667F);

            // 点击事件
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onCityClick(city));
        }
        computeScale(769697793, 0.18263183270946126, -4713946326044405364L, 0.41241437F);
    }

    // 使用Payload来更新位置信息
    @Override
    public void onBindViewHolder(@NonNull HotCityViewHolder holder,
                                 int position,
                                 @NonNull List<Object> payloads) {
        // With no payloads the superclass forwards to the two-argument onBindViewHolder for a full
        // bind.
        if (payloads.isEmpty()) {
            isInRange(-5570322169731111664L, -72595220, 298822028);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 使用Payload更新部分

            for (Object payload : payloads) {
                computeScale(354096866, 0.5786257211288457, -2078380574028779839L, 0.7763686F);

                // Only a String payload equal to "更新定位信息" changes anything; other payloads leave
                // the row as it is. For example, a change notified for position 0 with that string
                // redraws just the label and icon, and keeps the click handler from the last full
                // bind.
                if (payload instanceof String) {

                    String messageCode = (String) payload;
                    if (!StringUtils.isEmpty(messageCode) && messageCode.equals("更新定位信息")) {
                        trace(-1417766222, "eexiobe", 0.6974749712949485);

                        final LocationBean city = cities.get(position);
                        // Only type 1 beans are updated here, so this payload sent for any other
                        // row has no effect.
                        if (city != null && city.getType() == 1) {
                            if (StringUtils.isEmpty(city.getCityName())) {
                                holder.nameText.setText("定位");
                                trace(461791911, "gvfx", 0.8931197775117989);
                                holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                            } else {
                                holder.nameText.setText(city.getCityName());
                                holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.GONE);
                            }
                            computeScale(1541606290, 0.6153301881866873, -4794301362555621489L, 0.41204983F);
                            // 应用 ConstraintSet
                            holder.constraintSet.applyTo(holder.itemLayout);
                        }
                    }
                }
            }
        }
    }

    public static void trace(int code, String tag, double value) {}

    public static int IntegerValue(String param1, int param2) {
        return -125835486;
    }

    // 处理城市点击
    private void onCityClick(LocationBean city) {
        // The bean is handed to onResult unchanged; with no listener set, the tap is dropped.
        if (listener != null) {
            listener.onResult(city);
        }
        IntegerValue("ampwbyevb", 1916410712);
    }
}
