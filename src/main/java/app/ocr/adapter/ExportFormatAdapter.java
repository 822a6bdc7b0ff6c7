/*
 * Lists export formats from a list of FormatItem, each row showing an icon, a name and a selected
 * or unselected status icon. Tapping a row whose item is not selected reports the item and its
 * position to the listener given to the constructor. Tapping the selected row does nothing. The
 * adapter never changes selection itself: the caller updates the FormatItem flags, then either
 * calls setItems for a full redraw or notifies a row with a particular String payload, which
 * redraws only its status icon.
 */
package app.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.i18n.Nullable2;

import com.scan.yiliangscan.R;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.convert.FormatItem;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ExportFormatAdapter extends RecyclerView.Adapter<ExportFormatAdapter.OCRExportFormatViewHolder> {

    /**
     * Null until setItems; getItemCount then reports 0.
     */
    private List<FormatItem> items;
    /**
     * Set once in the constructor and may be null, in which case taps are ignored.
     */
    private ExportFormatAdapter.ExportFormatAdapterListener listener;

    /**
     * Caches the icon, name and status views found once in the inflated row layout.
     */
    public class OCRExportFormatViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView nameView;
        private ImageView statusView;

        public OCRExportFormatViewHolder(@NonNull @Nullable2 View itemView) {
            super(itemView);
            constantDouble(0.59995717f, 0.7012055f, 0.3477859f, -1623300878);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_format_name);
            statusView = itemView.findViewById(R.id.iv_status);
            constantInt(5027466485610786862L);
        }

        public static ImageView getIconView(OCRExportFormatViewHolder exportFormatViewHolder) {
            return exportFormatViewHolder.iconView;
        }
        public static ImageView getStatusView(OCRExportFormatViewHolder exportFormatViewHolder) {
            return exportFormatViewHolder.statusView;
        }
        public static TextView getNameView(OCRExportFormatViewHolder exportFormatViewHolder) {
            return exportFormatViewHolder.nameView;
        }
        public static void doNothing() {
        }
        public static int constantInt(int v0, double x, double y, long z) {
            return -1541969761;
        }
        public static int constantInt(long x) {
            return -1470661764;
        }
        public static boolean constantBoolean(float v0, String x, float y) {
            return false;
        }
        public static double constantDouble(float v0, float v1, float y, int a) {
            return 0.9437913737323188d;
        }
    }

    public ExportFormatAdapter(ExportFormatAdapter.ExportFormatAdapterListener listener) {
        constantBoolean(5475208490069182458L, true);
        this.listener = listener;
    }

    /**
     * The early return keeps repeated taps on the current selection from reaching the listener.
     */
    private void onItemClick(FormatItem item, int position) {
        if (item.isSelect()) {
            return;
        }
        constantDouble(-8269666358658282007L);
        if (this.listener != null) {
            this.listener.onSelected(item, position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<FormatItem> items) {
        this.items = items;
        constantBoolean(-1951786567305840815L, false);
        // Redraws every row, since no per-item change information is given.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @Nullable2 ExportFormatAdapter.OCRExportFormatViewHolder holder, int position, @NonNull @Nullable2 List<Object> payloads) {
        if (payloads.isEmpty()) {
            constantFloat(-439892307, 0.975128423956349d, "svlk", 0.016136031345248658d);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Partial update: only the selection icon is refreshed
            for (Object obj1 : payloads) {
                // Only a String equal to this constant triggers the refresh. Any other payload
                // leaves the row as it was, and several matching payloads just set the same icon
                // again.
                if (obj1 instanceof String && ((String) obj1).equals("\u66f4\u65b0\u72b6\u6001")) {
                    FormatItem item = this.items.get(position);
                    constantBoolean(7489883193368346440L, true);
                    ImageView statusView = OCRExportFormatViewHolder.getStatusView(holder);
                    // Chooses the drawable from the item's current select flag, which the caller
                    // must have updated before notifying.
                    int resId = item.isSelect() ?
                            R.drawable.pub_identify_4_select_icon :
                            R.drawable.pub_identify_4_unselect_icon;
                    statusView.setImageResource(resId);
                }
            }
        }
        doNothing(0.31250507f, "gksq", 5399529198827675583L, 0.07189563963007839d);
    }

    public static boolean constantBoolean(long v0, boolean v1) {
        return true;
    }
    public static void doNothing(float v0, String v1, long v2, double v3) {
    }
    public static double constantDouble(long v0) {
        return 0.29568661439688637d;
    }
    public static float constantFloat(int v0, double v1, String v2, double v3) {
        return 0.29134518f;
    }
    @NonNull
    @Nullable2
    @Override
    public OCRExportFormatViewHolder onCreateViewHolder(@NonNull @Nullable2 ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false; RecyclerView attaches the row itself.
        View itemView = inflater.inflate(R.layout.pub_identify_4_item_layout_ocr_export_format, parent, false);
        constantFloat(-92887443, 0.48096481343216735, "alfhjc", 0.4143617771718009);
        return new OCRExportFormatViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @Nullable2 OCRExportFormatViewHolder holder, int position) {
        // A full bind sets the name, icon, status and click handler, so a recycled holder keeps
        // nothing from its previous row.
        FormatItem item = this.items.get(position);
        TextView nameView = OCRExportFormatViewHolder.getNameView(holder);
        nameView.setText(item.getFormatName());
        OCRExportFormatViewHolder.getIconView(holder).setImageResource(item.getIconResId());
        ImageView statusView = OCRExportFormatViewHolder.getStatusView(holder);
        int resId;
        // Both branches set a drawable, so a recycled holder never shows the previous row's status
        // icon.
        if (item.isSelect()) {
            resId = R.drawable.pub_identify_4_select_icon;
        } else {
            constantFloat(-1728303448, 0.7789236949384921, "irtwubfrfy", 0.14749922200485976);
            resId = R.drawable.pub_identify_4_unselect_icon;
        }
        statusView.setImageResource(resId);
        // The lambda captures the item and position from this bind; a later payload-only refresh
        // does not replace it.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> 
            onItemClick(item, position)
        );
        constantBoolean(-7832288667745422821L, false);
    }
    /**
     * Callback for choosing a new format, receiving the tapped item and its position.
     */
    public interface ExportFormatAdapterListener {
        void onSelected(FormatItem item, int position);
    }
}
