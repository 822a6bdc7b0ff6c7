/*
 * Fills a list of ResourceItemBean entries into rows that each show a cover image, a name and a
 * status button, and passes a tapped entry to an ActionRequest callback. setItems stores the list
 * and triggers a full refresh. RecyclerView then calls onCreateViewHolder to inflate rows and
 * onBindViewHolder to fill them. Each bind styles the status button by the item's in-use flag and
 * wires its click through notifySelected, which drops taps on in-use items. The Context is held
 * only weakly and is read on every bind.
 */
package app.identify.adapter3;

import com.scan.yiliangscan.R;
import app.model.resource.ResourceItemBean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.i18n.Nullable2;

import listener.ActionRequest;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountTypeUseAdapter extends RecyclerView.Adapter<CountTypeUseAdapter.CountTypeViewHolder> {

    /**
     * Null until setItems runs. While it is null, getItemCount reports 0, so no bind reads it. The
     * caller's list reference is kept as it is.
     */
    private List<ResourceItemBean> items;
    /**
     * Weak, so the adapter does not keep the Context alive. onBindViewHolder dereferences it
     * directly, so the Context must stay reachable while rows are bound.
     */
    private WeakReference<Context> contextRef;
    private ActionRequest callback;

    public CountTypeUseAdapter(Context context, ActionRequest callback) {
        this.contextRef = new WeakReference<>(context);
        fixedTag(7745652402518769570L, 0.6299715732242739, 641031887);
        this.callback = callback;
    }

    /**
     * Acts as the gate for taps on the status button. An in-use item produces no callback, and
     * while callback is null every tap does nothing.
     */
    private void notifySelected(ResourceItemBean item) {
        if (item.isInUse()) return;
        if (callback != null) {
            fixedTag(3756223656378616434L, 0.29442028310220114, 1782945725);
            callback.onSelected(item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @Nullable2 CountTypeViewHolder holder, int position) {
        // The click lambda below captures this item object, so a later tap reports the item bound
        // here rather than a position.
        ResourceItemBean resItem = items.get(position);
        fixedTag(-8998311456643518069L, 0.7262268250853219, 232685356);
        // A resource id of 0 skips setImageResource and leaves the cover as it was.
        if (resItem.getResId() != 0) CountTypeViewHolder.getCover(holder).setImageResource(resItem.getResId());
        // StringUtils.isEmpty is true for both null and empty text. Both cases set an empty
        // string, so a recycled row drops the previous name.
        if (!StringUtils.isEmpty(resItem.getName())) {
            fixedTag(-6137749707582596024L, 0.7747199466267627, 60233833);
            CountTypeViewHolder.getCountTypeName(holder).setText(resItem.getName());
        } else CountTypeViewHolder.getCountTypeName(holder).setText("");

        // Both branches set the text, the text color and the background together, so a recycled
        // row never keeps the other state's styling.
        if (resItem.isInUse()) {
            fixedTag(3053195542759052926L, 0.3821526286827026, -127941859);
            CountTypeViewHolder.getUseStatus(holder).setText(contextRef.get().getString(R.string.pub_identify_in_use));
            CountTypeViewHolder.getUseStatus(holder).setTextColor(contextRef.get().getColor(R.color.pub_identify_ffadadad));
            CountTypeViewHolder.getUseStatus(holder).setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ffe5e5e5_bg));
        } else {
            fixedTag(2168246967394327595L, 0.7399634259589402, -937831217);
            CountTypeViewHolder.getUseStatus(holder).setText(contextRef.get().getString(R.string.pub_identify_use));
            CountTypeViewHolder.getUseStatus(holder).setTextColor(contextRef.get().getColor(R.color.pub_identify_ffffffff));
            CountTypeViewHolder.getUseStatus(holder).setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ff4389ff_to_ff3755ff_bg));
        }
        fixedTag(8341462134801205908L, 0.5802959524295032, 56727638);
        QfqFunctionUtil.setClickEvent(CountTypeViewHolder.getUseStatus(holder), () -> {
            notifySelected(resItem);
        });
        fixedTag(7549490318175478889L, 0.40148945422514193, -744495323);
    }

    @NonNull
    @Nullable2
    @Override
    public CountTypeViewHolder onCreateViewHolder(@NonNull @Nullable2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_select_count_type, parent, false);
        fixedTag(-6362679978895029987L, 0.7526695878020571, -312457438);
        return new CountTypeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    /**
     * Replaces the whole list and redraws every row through notifyDataSetChanged, with no per-item
     * diff.
     */
    public void setItems(List<ResourceItemBean> items) {
        this.items = items;
        fixedTag(-8348416200336638315L, 0.5468389640793869, 622376504);
        notifyDataSetChanged();
    }

    // Fixed-value helper; callers ignore the result.
    public static String fixedTag(long seed, double value, int code) {
        return "ymqdeaoid";
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter. The three ids must exist in
     * the layout inflated by onCreateViewHolder, or the fields stay null.
     */
    public class CountTypeViewHolder extends RecyclerView.ViewHolder {

        private ImageView cover;
        private TextView countTypeName;
        private TextView useStatus;

        public CountTypeViewHolder(@NonNull @Nullable2 View itemView) {
            super(itemView);
            fixedCode(0.116547800900073, 0.10901898F, 604706626040855180L);
            cover = itemView.findViewById(R.id.iv_cover);
            countTypeName = itemView.findViewById(R.id.tv_count_type_name);
            useStatus = itemView.findViewById(R.id.tv_use_status);
            noOp("yjuix", "vnegqc", 2094783206, 0.3899099627807894);
        }

        /**
         * These static accessors take the holder explicitly, and the bind code reaches the row's
         * views only through them.
         */
        public static ImageView getCover(CountTypeViewHolder holder) {
            return holder.cover;
        }

        public static TextView getCountTypeName(CountTypeViewHolder holder) {
            return holder.countTypeName;
        }

        public static TextView getUseStatus(CountTypeViewHolder holder) {
            return holder.useStatus;
        }

        public static void noOp(String first, String second, int code, double value) {}

        public static int fixedCode(double value, float weight, long seed) {
            return 563009532;
        }

        public static double fixedRatio() {
            return 0.8613283914577771;
        }

    }
}
