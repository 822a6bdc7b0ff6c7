/*
 * Lists AuditItem entries as rows, each with a title and an optional icon. Tapping any row calls
 * the single OnScanActionListener, which receives no item or position. The listener comes from the
 * constructor, can be replaced through setListener, and is read when the tap happens, so a
 * replacement also applies to rows already bound. setItems keeps the caller's list reference and
 * redraws every row, and a null list counts as empty.
 */
package audit;

import app.model2.AuditItem;
import com.scan.yiliangscan.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.i18n.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AuditScanAdapter extends RecyclerView.Adapter<AuditScanAdapter.AuditScanViewHolder> {

    /**
     * Holds the caller's list reference. It is null until setItems is called, and getItemCount
     * reports zero in that case.
     */
    private List<AuditItem> items;

    private OnScanActionListener listener;

    public AuditScanAdapter(OnScanActionListener listener) {
        this.listener = listener;
        stubTags("knnwvk", "njawlce");
    }

    /**
     * Reads the current listener on every tap and does nothing when it is null.
     */
    private void dispatchAction() {
        if (listener != null) {
            listener.onScanAction();
        }
        stubTags("nynobdf", "yaixipn");
    }

    /**
     * The callback carries no arguments, so a listener cannot tell which row was tapped.
     */
    public interface OnScanActionListener {
        void onScanAction();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @Nullable2 AuditScanViewHolder holder, int position) {
        // The position must be valid for the list as of the last refresh. Changing the list in
        // place without calling setItems can make get throw.
        AuditItem auditItem = items.get(position);
        stubVoid();
        // A null or empty title is set as empty text rather than skipped, so a recycled row never
        // keeps the previous item's title.
        if (StringUtils.isEmpty(auditItem.getTitle())) {
            AuditScanViewHolder.getTypeView(holder).setText("");
        } else {
            AuditScanViewHolder.getTypeView(holder).setText(auditItem.getTitle());
        }
        stubVoid();
        // An icon resource of 0 means no icon. In that case the icon view is cleared.
        if (auditItem.getIconRes() != 0) {
            AuditScanViewHolder.getIconView(holder).setImageResource(auditItem.getIconRes());
        } else {
            AuditScanViewHolder.getIconView(holder).setImageDrawable(null);
        }
        stubLong(6548206, -5594570824499622446L, 0.23431071479676335, 0.20513749F);
        // The same handler is set on every row at each bind, so every row triggers the same action
        // whatever its position.
        QfqFunctionUtil.setClickEvent(holder.itemView, this::dispatchAction);
    }

    @Override
    public @NonNull @Nullable2 AuditScanViewHolder onCreateViewHolder(@NonNull @Nullable2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_scan_audit, parent,
                false);
        return new AuditScanViewHolder(view);
    }

    /**
     * Replaces the list reference and redraws every row, because no finer change information is
     * sent.
     */
    public void setItems(List<AuditItem> list) {
        this.items = list;
        stubCheck(0.12986468211889202, true, false, 0.15295261F);
        notifyDataSetChanged();
    }

    public void setListener(OnScanActionListener listener) {
        this.listener = listener;
        stubTags("suqetqiwi", "fsp");
    }

    public static void stubVoid() {}

    public static boolean stubCheck(double ratio, boolean first, boolean second, float factor) {
        return true;
    }

    public static boolean stubTags(String first, String second) {
        return false;
    }

    public static long stubLong(int count, long seed, double ratio, float factor) {
        return 2654009106720639944L;
    }

    /**
     * Finds the icon and title views once when the row is created, so binding only sets their
     * content.
     */
    public class AuditScanViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;

        private TextView typeView;

        public AuditScanViewHolder(@NonNull @Nullable2 View itemView) {
            super(itemView);
            stubFlags(false, 0.22483021F, false);
            iconView = itemView.findViewById(R.id.iv_icon);
            typeView = itemView.findViewById(R.id.tv_type);
        }

        public static ImageView getIconView(AuditScanViewHolder holder) {
            return holder.iconView;
        }

        public static TextView getTypeView(AuditScanViewHolder holder) {
            return holder.typeView;
        }

        public static boolean stubFlags(boolean first, float factor, boolean second) {
            return false;
        }

        public static boolean stubRatio(float factor, double ratio) {
            return false;
        }

        public static boolean stubTagCheck(String tag, int first, boolean flag, int second) {
            return false;
        }

        public static boolean stubFlagCheck(boolean flag, float factor) {
            return true;
        }
    }
}
