/*
 * Feeds weather entries to a banner carousel built on the com.youth.banner BannerAdapter, which
 * calls onCreateHolder for each page view and onBindView for each item. Every page shows the
 * item's title and description beside a fixed weather icon. Any tap fires one shared
 * OnBannerClickListener callback that carries no position or data.
 */
package app.identify.adapter2;

import app.model2.BannerItem;
import com.scan.yiliangscan.R;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherBannerAdapter extends BannerAdapter<BannerItem, BannerViewHolder> {

    /**
     * Null until setOnBannerClickListener is called; dispatchClick checks for that, so earlier
     * taps are dropped.
     */
    private OnBannerClickListener listener;
    public WeatherBannerAdapter(List<BannerItem> mDatas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(mDatas);
    }

    private void dispatchClick() {
        if (listener != null) {
            listener.onBannerClick();
        }
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerItem data, int position, int size) {
        // A null item leaves the texts from the page's previous bind, but the settings below still
        // run.
        if (data!= null) {
            if (StringUtils.isEmpty(data.getTitle())) {
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(data.getTitle());
            }
            if (StringUtils.isEmpty(data.getDesc())) {
                holder.descView.setText("");
            } else {
                holder.descView.setText(data.getDesc());
            }
        }
        if (holder.descView!= null) {
            holder.descView.setMaxLines(2);
            holder.descView.setEllipsize(TextUtils.TruncateAt.END);
        }
        if (holder.iconView!= null) {
            // The icon comes from a fixed drawable, not from the BannerItem, so every page shows
            // the same one.
            holder.iconView.setImageResource(R.drawable.pub_identify_4_weather_index_icon);
        }
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchClick());
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);

        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        ViewGroup.LayoutParams params = inflate.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        inflate.setLayoutParams(params);
        return new BannerViewHolder(inflate);
    }

    public interface OnBannerClickListener {
        void onBannerClick();
    }

}
