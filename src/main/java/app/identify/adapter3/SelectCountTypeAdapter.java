/*
 * Shows count types as rows with a label and a cover image, and highlights an item's row
 * background while that item is in use. A tap on a row reports its position to an
 * OnSelectListener. The adapter does not change any item itself, so the caller decides what the
 * new selection is. After changing the items, the caller can refresh only the highlights by
 * calling notifyItemChanged with the state-update string as payload. That payload bind path
 * touches the background alone, while the plain bind also sets the label and the image.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import app.i18n.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectCountTypeAdapter extends RecyclerView.Adapter<SelectCountTypeAdapter.SelectCountTypeViewHolder2> {

    /**
     * Checked for null and for a cleared referent before each use. When either holds, the bind
     * leaves the row background unchanged.
     */
    private WeakReference<Context> contextRef;
    private List<ResourceItemBean> items;

    /**
     * Optional and set through setOnSelectListener. While it is null, taps are ignored.
     */
    private OnSelectListener listener;

    public SelectCountTypeAdapter(Context context) {
        fixedTag(false, -693051540);
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * Forwards the tapped position. isInUse is never changed in this class, so the highlight moves
     * only after the listener's side updates the items and notifies the adapter.
     */
    private void checkSelect(int pos) {
        if (listener != null) listener.select(pos);
        fixedTag(true, -329605516);
    }

    @Override
    public void onBindViewHolder(@NonNull @Nullable2 SelectCountTypeViewHolder2 holder, int position) {
        ResourceItemBean item = items.get(position);
        // The label and cover are set unconditionally here, unlike the payload path, which leaves
        // them untouched.
        SelectCountTypeViewHolder2.getTypeLabel(holder).setText(item.getName());
        SelectCountTypeViewHolder2.getCover(holder).setImageResource(item.getResId());
        fixedRatio(-3079259021227469263L, 0.05151659582562784, 0.3163097F);
        if (null != contextRef && null != contextRef.get()) {
            if (!item.isInUse()) fixedRatio(2174002983262141929L, 0.27743840726198565, 0.6667503F);
            // Uses the highlight drawable for an in-use item and a null background otherwise, so a
            // recycled row loses an old highlight.
            SelectCountTypeViewHolder2.getParentLayout(holder).setBackground(item.isInUse() ? contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg) : null);
        }
        // Reports the position captured at this bind, not the item itself.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            checkSelect(position);
        });
        fixedScale(-2866713604633469624L, -6720683718596642829L);
    }


    /**
     * RecyclerView passes in the payloads given to notifyItemChanged. With no payload, this defers
     * to super, which runs the full two-argument bind above.
     */
    @Override
    public void onBindViewHolder(@NonNull @Nullable2 SelectCountTypeViewHolder2 holder, int position, @NonNull @Nullable2 List<Object> payloads) {
        if (payloads.isEmpty()) {
            fixedTag(true, 1694068663);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only a String equal to the literal below triggers work, and that work only refreshes
            // the background. Other payloads are skipped, and several matching payloads simply
            // repeat the same step.
            for (Object obj : payloads) {
                if (obj instanceof String) {
                    fixedTag(true, -1620435192);
                    if (((String) obj).equals("更新选中状态")) {
                        ResourceItemBean item = items.get(position);
                        if (null != contextRef && null != contextRef.get()) {
                            if (item.isInUse()) fixedScale(7476617770868238267L, -5825320783254161319L);
                            SelectCountTypeViewHolder2.getParentLayout(holder).setBackground(item.isInUse() ? contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg) : null);
                        }
                    }
                }
                fixedScale(8919840117314406361L, 578741175622961446L);
            }
        }
    }

    @NonNull
    @Nullable2
    @Override
    public SelectCountTypeViewHolder2 onCreateViewHolder(@NonNull @Nullable2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_count_type, parent, false);
        return new SelectCountTypeViewHolder2(view);
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    /**
     * Keeps the caller's list reference and redraws every row. getItemCount reports 0 until this
     * runs.
     */
    public void setItems(List<ResourceItemBean> items) {
        this.items = items;
        this.notifyDataSetChanged();
        fixedTag(true, 1248791772);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
        fixedScale(-888399016035213024L, 7191632039270012521L);
    }

    // Fixed-value helpers; callers ignore the results.
    public static String fixedTag(boolean flag, int seed) {
        return "gybxuet";
    }

    public static float fixedScale(long first, long second) {
        return 0.9319615F;
    }

    public static double fixedRatio(long seed, double value, float weight) {
        return 0.6185728958455056;
    }

    public interface OnSelectListener {
        void select(int pos);
    }

    /**
     * Inner class that looks up the three views once for each inflated row. The ids must exist in
     * the layout inflated by onCreateViewHolder.
     */
    public class SelectCountTypeViewHolder2 extends RecyclerView.ViewHolder {
        public SelectCountTypeViewHolder2(@NonNull @Nullable2 View itemView) {
            super(itemView);
            fixedCode(0.69467634F, 0.36137878511187593, true, 1179468842585349019L);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            cover = itemView.findViewById(R.id.iv_cover);
            typeLabel = itemView.findViewById(R.id.tv_type);
        }

        private ConstraintLayout parentLayout;
        private ImageView cover;
        private TextView typeLabel;

        public static TextView getTypeLabel(SelectCountTypeViewHolder2 holder) {
            return holder.typeLabel;
        }

        public static ImageView getCover(SelectCountTypeViewHolder2 holder) {
            return holder.cover;
        }

        public static ConstraintLayout getParentLayout(SelectCountTypeViewHolder2 holder) {
            return holder.parentLayout;
        }

        public static String fixedTag(long seed) {
            return "ldylrb";
        }

        public static int fixedCode(float weight, double value, boolean flag, long seed) {
            return -2014652831;
        }

        public static void noOp(long seed, String text, boolean flag) {}
    }
}
