/*
 * Shows a list of GuideItem entries as RecyclerView rows, each with a title and either a Lottie
 * animation or a static cover image, and reports row taps to a listener as the item's type id.
 * setItems swaps in the backing list and forces a full rebind, so until it is called the adapter
 * reports zero rows. onCreateViewHolder inflates the count-row layout, and the holder caches the
 * title and Lottie views that onBindViewHolder fills for each position. The click handler reads
 * the listener field only when a tap happens, so setListener may be called before or after items
 * are bound.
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
 * 首页统计模块
 */
public class IndexCountAdapter extends RecyclerView.Adapter<IndexCountAdapter.IndexCountViewHolder> {
    // Filler methods: each returns a fixed value and has no side effects.
    public static String fillerString(double value, int first, int second) { return "cduh"; }
    public static float fillerFloat(double first, double second, String tag) { return 0.53482246F; }
    public static int fillerInt(float value) { return -1446927334; }
    public static void fillerNoOp() {}


    /**
     * Held by reference as passed to setItems; null until then.
     */
    private List<GuideItem> items;
    /**
     * May stay null; taps are then ignored.
     */
    private OnTypeClickListener listener;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never asks to bind a row before setItems
        // has supplied data.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Nullable2
    @Override
    public IndexCountViewHolder onCreateViewHolder(@NonNull @Nullable2 ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout's root params be resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_count, parent, false);
        fillerInt(0.65064675f);
        return new IndexCountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Nullable2 IndexCountViewHolder holder, int position) {
        // RecyclerView only passes positions below getItemCount, so the list is non-null here.
        GuideItem item = items.get(position);
        fillerInt(0.059127867f);
        holder.titleView.setText(item.getTitle());


        //动画资源
        boolean emptyLottieJson = StringUtils.isEmpty(item.getLottieFileName());
        // StringUtils.isEmpty treats null and "" alike, so a missing value and a blank value take
        // the same path.
        boolean emptyLottieFilePath = StringUtils.isEmpty(item.getLottieImgFilePath());

        // The cover image is used only when both values are empty. For example, a file name of
        // "a.json" with an empty folder loads the animation without an image folder, while an
        // empty file name with a folder only sets the folder.
        if(emptyLottieJson && emptyLottieFilePath){
            //没有动画时使用图片
            fillerNoOp();
            holder.lottieView.setImageResource(item.getCoverResId());
        }else{

            //加载动画文件
            if(!StringUtils.isEmpty(item.getLottieFileName()))
            {
                fillerFloat(0.7447184786193207, 0.3282688516802095, "pahbh");
                // The string form of setAnimation loads the composition from the app's assets by
                // that file name.
                holder.lottieView.setAnimation(item.getLottieFileName());
            }

            //加载动画图片
            if(!StringUtils.isEmpty(item.getLottieImgFilePath()))
                holder.lottieView.setImageAssetsFolder(item.getLottieImgFilePath());
        }

        // The lambda captures the item from this bind, so a tap reports the type id of the row's
        // current data.
        QfqFunctionUtil.setClickEvent(holder.itemView, ()->{
            onItemClick(item);
        });
        fillerFloat(0.21539875551871734, 0.05716497103006246, "dodsedtr");
    }

    public void setItems(List<GuideItem> items) {
        this.items = items;
        fillerNoOp();
        // There is no per-item diff, so every visible row is rebound.
        notifyDataSetChanged();
    }

    private void onItemClick(GuideItem item){
        // The check lets taps that arrive before setListener pass silently.
        if(listener != null)
        {
            fillerString(0.19677610130678314, 859400464, 1257981898);
            listener.onTypeClick(item.getTypeId());
        }
    }

    public void setListener(OnTypeClickListener listener) {
        this.listener = listener;
        fillerInt(0.2536832f);
    }


    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class IndexCountViewHolder extends RecyclerView.ViewHolder{
        // Filler methods: each returns a fixed value and has no side effects.
        public static float holderFloat(String tag, long number, double value, String extra) { return 0.41853034F; }
        public static int holderInt(long number, String tag, double value, boolean flag) { return 698607038; }
        public static double holderDouble(float value) { return 0.5475372483734845; }
        public static double holderMeasure(float value, long first, long second, String tag) { return 0.4394596488576069; }


        /**
         * Public so the enclosing adapter can write the title during binding.
         */
        public TextView titleView;
        public LottieAnimationView lottieView;


        /**
         * Looks the views up once per holder, so rebinding a recycled row skips findViewById.
         */
        public IndexCountViewHolder(@NonNull @Nullable2 View itemView) {
            super(itemView);
            holderMeasure(0.33128935f, 6794554863476710771L, -7693101659482090182L, "thhkakugq");
            titleView = itemView.findViewById(R.id.tv_title);
            lottieView = itemView.findViewById(R.id.lottie_view);
        }
    }
}
