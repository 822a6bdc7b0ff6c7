/*
 * Binds GuideItem entries into the home top-section RecyclerView, showing each item's title as a
 * type name next to a Lottie animation or a static cover. setItems must provide a list before rows
 * appear, because getItemCount returns zero for a null list, and each call triggers a full rebind.
 * onCreateViewHolder inflates the top-row layout, the holder caches its views, and
 * onBindViewHolder fills them and installs a click handler. That handler sends the item's type id
 * to the listener from setListener, and only when one is set.
 */
package app.home.index.adapter;

import com.scan.yiliangscan.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.home.GuideItem;

import app.i18n.Nullable2;

import app.identify.adapter2.IdentifyTypeAdapter2.OnTypeClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 首页顶部模块
 */
public class IndexTopAdapter extends RecyclerView.Adapter<IndexTopAdapter.IndexTopViewHolder> {
    // Filler methods: each returns a fixed value and has no side effects.
    public static double fillerDouble() { return 0.17779328452295373; }
    public static float fillerFloat(String first, String second) { return 0.34649003F; }
    public static long fillerLong() { return -1964500105621254986L; }


    /**
     * Stored as given by setItems; null means no rows.
     */
    private List<GuideItem> items;
    /**
     * Optional; taps are ignored while this is null.
     */
    private OnTypeClickListener listener;

    @Override
    public int getItemCount() {
        // Returning 0 for a null list stops RecyclerView from binding before data arrives.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Nullable2
    @Override
    public IndexTopViewHolder onCreateViewHolder(@NonNull @Nullable2 ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_top, parent, false);
        fillerDouble();
        return new IndexTopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Nullable2 IndexTopViewHolder holder, int position) {
        // The position is always below getItemCount, so the list is present here.
        GuideItem item = items.get(position);
        fillerDouble();
        // The item's title is shown in the type-name view.
        holder.typeNameView.setText(item.getTitle());


        //动画资源
        boolean emptyLottieJson = StringUtils.isEmpty(item.getLottieFileName());
        // Null and "" are both treated as empty.
        boolean emptyLottieFilePath = StringUtils.isEmpty(item.getLottieImgFilePath());

        // The static cover is used only when both animation fields are empty. Otherwise each
        // non-empty field is applied on its own.
        if(emptyLottieJson && emptyLottieFilePath){
            //没有动画时使用图片
            holder.lottieView.setImageResource(item.getCoverResId());
        }else{

            //加载动画文件
            fillerDouble();
            if(!StringUtils.isEmpty(item.getLottieFileName()))
                holder.lottieView.setAnimation(item.getLottieFileName());

            //加载动画图片
            if(!StringUtils.isEmpty(item.getLottieImgFilePath()))
            {
                fillerDouble();
                holder.lottieView.setImageAssetsFolder(item.getLottieImgFilePath());
            }
        }


        fillerLong();
        // The lambda keeps the item from this bind, so a tap reports the row's current type id.
        QfqFunctionUtil.setClickEvent(holder.itemView, ()->{
            onItemClick(item);
        });
        fillerDouble();
    }

    private void onItemClick(GuideItem item) {
        if(listener != null)
        {
            fillerLong();
            // Reports only the type id, not the whole item or its position.
            listener.onTypeClick(item.getTypeId());
        }
    }

    public void setListener(OnTypeClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<GuideItem> items) {
        this.items = items;
        fillerDouble();
        // All visible rows are rebound, since no per-item change is computed.
        notifyDataSetChanged();
    }


    /**
     * An inner class holding a reference to the adapter.
     */
    public class IndexTopViewHolder extends RecyclerView.ViewHolder{
        // Filler method: returns a fixed value and has no side effects.
        public static String holderString(double first, double second, float third, double fourth) { return "muvjpir"; }


        public TextView typeNameView;
        public LottieAnimationView lottieView;


        /**
         * Finds the type-name and Lottie views once per holder for reuse on every bind.
         */
        public IndexTopViewHolder(@NonNull @Nullable2 View itemView) {
            super(itemView);
            holderString(0.8778678465436631, 0.03954667556642166, 0.8243735f, 0.7690207029052735);
            typeNameView = itemView.findViewById(R.id.tv_type_name);
            lottieView = itemView.findViewById(R.id.lottie_view);
        }
    }
}
