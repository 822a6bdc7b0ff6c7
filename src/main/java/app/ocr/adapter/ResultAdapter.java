/*
 * Lists tools from a list of ToolItem, each row showing an icon, a title and a "new" label that is
 * visible only for type 5. Each holder copies its row's ConstraintLayout constraints into a
 * ConstraintSet once. Binding sets the label visibility in that set and applies the set back to
 * the row. A tap passes the tool's type, not its position, to the listener given to the
 * constructor.
 */
package app.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.i18n.Nullable2;

import com.scan.yiliangscan.R;

import app.model2.ToolItem;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.OCRToolViewHolder> {
    /**
     * Null until setItems; getItemCount then reports 0.
     */
    private List<ToolItem> items;
    /**
     * Set once in the constructor and may be null, in which case taps are ignored.
     */
    private ResultAdapterListener listener;

    public class OCRToolViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout itemLayout;
        private ImageView iconView;
        private TextView nameView;
        private TextView newLabelView;
        /**
         * Copy of the row's constraints made when the holder is created and reused for every bind
         * of this holder.
         */
        private ConstraintSet constraintSet;

        public OCRToolViewHolder(@NonNull @Nullable2 View itemView) {
            super(itemView);
            alwaysTrue();
            this.itemLayout = itemView.findViewById(R.id.cl_item);
            this.iconView = itemView.findViewById(R.id.iv_tool_icon);
            this.nameView = itemView.findViewById(R.id.tv_tool_name);
            alwaysTrue();
            this.newLabelView = itemView.findViewById(R.id.tv_new_label);
            this.constraintSet = new ConstraintSet();
            // clone reads the constraints currently on itemLayout, so it must run after the layout
            // has been found.
            this.constraintSet.clone(itemLayout);
            alwaysTrue();
        }

        public static TextView getNameView(ResultAdapter.OCRToolViewHolder object) {
            return object.nameView;
        }

        public static ConstraintSet getConstraintSet(ResultAdapter.OCRToolViewHolder object) {
            return object.constraintSet;
        }

        public static TextView getNewLabelView(ResultAdapter.OCRToolViewHolder object) {
            return object.newLabelView;
        }

        public static ConstraintLayout getItemLayout(ResultAdapter.OCRToolViewHolder object) {
            return object.itemLayout;
        }

        public static ImageView getIconView(ResultAdapter.OCRToolViewHolder object) {
            return object.iconView;
        }

        public static boolean alwaysTrue() {
            return true;
        }

        public static int constantInt(double a0) {
            return -1296064366;
        }
    }

    public ResultAdapter(ResultAdapterListener listener) {
        constantDouble(442580240, 0.57364225f);
        this.listener = listener;
    }

    /**
     * Reports the tool's type, so the listener does not need the list to know which tool was
     * tapped.
     */
    private void onItemClick(ToolItem item){
        if(listener!=null){
            listener.onSelected(item.getType());
        }
        constantString(-1588490652, "nxrxxgffkd");
    }

    @Override
    public int getItemCount() {
        return items==null ?0:items.size();
    }

    @NonNull
    @Nullable2
    @Override
    public OCRToolViewHolder onCreateViewHolder(@NonNull @Nullable2 ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ocr_tool, parent, false);
        return new OCRToolViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @Nullable2 OCRToolViewHolder holder, int position) {
        ToolItem item = items.get(position);
        OCRToolViewHolder.getIconView(holder).setImageResource(item.getIconResId());
        constantDouble(-1144005036, 0.6613114f);
        OCRToolViewHolder.getNameView(holder).setText(item.getTitle());
        // Only tools of type 5 show the "new" label
        if(item.getType() == 5){
            // Visibility goes through the ConstraintSet because applyTo also writes each child's
            // visibility from the set, which would overwrite a change made directly on the view.
            OCRToolViewHolder.getConstraintSet(holder).setVisibility(OCRToolViewHolder.getNewLabelView(holder).getId(), View.VISIBLE);
        }
        else{
            doNothing(0.9153283f, 1565922278, -4699149063755821771L, 0.5492521f);
            // INVISIBLE rather than GONE keeps the label's space, so constraints attached to it
            // keep their positions.
            OCRToolViewHolder.getConstraintSet(holder).setVisibility(OCRToolViewHolder.getNewLabelView(holder).getId(), View.INVISIBLE);
        }
        // Pushes the updated set onto the row; without it the visibility change stays only in the
        // set.
        OCRToolViewHolder.getConstraintSet(holder).applyTo(OCRToolViewHolder.getItemLayout(holder));
        constantDouble(579070358, 0.9735945f);
        // The lambda captures this bind's item, so a recycled holder reports the tool it currently
        // shows.
        QfqFunctionUtil.setClickEvent(holder.itemView, ()-> onItemClick(item));
    }

    public void setItems(List<ToolItem> results) {
        this.items = results;
        constantDouble(100282559, 0.8507542f);
        // Redraws every row, since no per-item change information is given.
        notifyDataSetChanged();
    }
    /**
     * Callback receiving the tapped tool's type.
     */
    public interface ResultAdapterListener{
        void onSelected(int selectType);
    }

    public static String constantString(int a0, String a1) {
        String x = "iujecjefr";
        return x;
    }
    public static double constantDouble(int a0, float a1) {
        return 0.46307689887360426;
    }
    public static void doNothing(float v0, int v1, long v2, float v3) {
    }
}
