/*
 * Fills RecyclerView rows for the home tools section from a list of GuideItem entries, giving each
 * a title, a description and either a Lottie animation or a static cover image. setItems stores
 * the list and rebinds everything; getItemCount reports zero while no list is set. Each holder
 * caches its three views once, and onBindViewHolder picks the image source from the item's
 * animation fields. A tap on a row goes through onItemClick to the listener with the item's type
 * id, and nothing is sent if no listener has been set.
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
 * 首页工具模块
 */
public class IndexToolAdapter extends RecyclerView.Adapter<IndexToolAdapter.IndexToolViewHolder> {
    // Filler methods: each returns a fixed value and has no side effects.
    public static boolean fillerCheck() { return true; }
    public static boolean fillerFlag(int number, long value, float ratio) { return false; }
    public static boolean fillerToggle(int number, long value, String tag, boolean flag) { return true; }


    /**
     * Kept by reference; null until setItems, which getItemCount treats as no rows.
     */
    private List<GuideItem> items;
    /**
     * Optional; when null, row taps do nothing.
     */
    private OnTypeClickListener listener;

    @NonNull
    @Nullable2
    @Override
    public IndexToolViewHolder onCreateViewHolder(@NonNull @Nullable2 ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params resolve while
        // RecyclerView stays in charge of attaching it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_tools, parent, false);
        fillerFlag(-828094179, -4458856368779872172L, 0.5207444f);
        return new IndexToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Nullable2 IndexToolViewHolder holder, int position) {
        // Safe to index because RecyclerView binds only positions below getItemCount.
        GuideItem item = items.get(position);
        fillerCheck();
        holder.titleView.setText(item.getTitle());
        // Unlike the other home adapters, this row also shows the item's description.
        holder.descView.setText(item.getDesc());


        //动画资源
        boolean emptyLottieJson = StringUtils.isEmpty(item.getLottieFileName());
        // Null and "" both count as empty under StringUtils.isEmpty.
        boolean emptyLottieFilePath = StringUtils.isEmpty(item.getLottieImgFilePath());

        // Falls back to the cover resource only when neither the animation file nor the image
        // folder is given. If either one is present, the else branch applies whichever is
        // non-empty.
        if(emptyLottieJson && emptyLottieFilePath){
            //没有动画时使用图片
            holder.lottieView.setImageResource(item.getCoverResId());
        }else{

            //加载动画文件
            fillerCheck();
            // Loads the animation from assets under this name.
            if(!StringUtils.isEmpty(item.getLottieFileName()))
                holder.lottieView.setAnimation(item.getLottieFileName());

            //加载动画图片
            if(!StringUtils.isEmpty(item.getLottieImgFilePath()))
            {
                fillerCheck();
                // Points Lottie at the assets folder that holds the animation's images.
                holder.lottieView.setImageAssetsFolder(item.getLottieImgFilePath());
            }
        }

        // The handler captures this bind's item, so a tap reports the data currently shown in the
        // row.
        QfqFunctionUtil.setClickEvent(holder.itemView, ()->{
            onItemClick(item);
        });
    }

    private void onItemClick(GuideItem item) {
        // The listener may be unset, so its absence is checked before the call.
        if(listener != null)
            listener.onTypeClick(item.getTypeId());

        fillerCheck();
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<GuideItem> items) {
        this.items = items;
        fillerToggle(-502379069, 1503414229811027717L, "ohvhdtemq", true);
        // This forces a full rebind of the visible rows, because the adapter cannot tell which
        // items changed.
        notifyDataSetChanged();
    }

    public void setListener(OnTypeClickListener listener) {
        this.listener = listener;
        fillerToggle(560172511, 1918349965620583065L, "unbvhsmg", true);
    }


    /**
     * Being non-static, each holder references its adapter instance.
     */
    public class IndexToolViewHolder extends RecyclerView.ViewHolder{
        // Filler methods: each returns a fixed value and has no side effects.
        public static String holderString(String tag, int number) { return "tsesc"; }
        public static int holderInt(int number, double value) { return -2022167342; }


        /**
         * These fields are private, but the enclosing adapter can still read them because the
         * holder is nested.
         */
        private TextView titleView, descView;
        private LottieAnimationView lottieView;


        /**
         * Resolves the row's views once so later binds reuse them.
         */
        public IndexToolViewHolder(@NonNull @Nullable2 View itemView) {
            super(itemView);
            holderInt(-402788338, 0.2617483717871859);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            lottieView = itemView.findViewById(R.id.lottie_view);
            holderInt(-149281554, 0.7343677869510411);
        }
    }
}
