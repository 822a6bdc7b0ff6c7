/*
 * Shows a list of ErrorTipBean entries as rows, each with the entry's title in a content text
 * view. Tapping a row's caption view sends that entry's picture resource id to the listener.
 * setItems keeps the caller's list reference and redraws every row. getItemCount reports zero
 * until a list is set, and a null entry keeps whatever text and click handler its recycled row
 * already had.
 */
package app.pub.identify.ui.identify.adapter.measure;

import app.main.data.model.dialog.ErrorTipBean;
import com.scan.yiliangscan.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.i18n.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorAdapter extends RecyclerView.Adapter<MeasureErrorAdapter.MeasureErrorViewHolder> {

    /**
     * Holds the caller's list reference. It stays null until setItems is called, and getItemCount
     * treats null as empty.
     */
    private List<ErrorTipBean> items;

    /**
     * May be null, in which case picture clicks are dropped.
     */
    private OnErrorPicListener listener;


    public interface OnErrorPicListener {

        void onPicSelected(int resId);
    }

    /**
     * Reads the listener when the click happens, not when the row is bound, so a listener set
     * after binding still gets clicks on rows already shown.
     */
    private void onErrorPicClick(ErrorTipBean errorTip) {
        if (listener != null) {
            listener.onPicSelected(errorTip.getPicResId());
        }
        stubCheck(0.6522487F);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setListener(OnErrorPicListener listener) {
        this.listener = listener;
        stubLong(5421186060839217477L, 0.77027327F, 1140966365, false);
    }

    @Override
    public @NonNull @Nullable2 MeasureErrorViewHolder onCreateViewHolder(@NonNull @Nullable2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_measure_error, parent,
                false);
        return new MeasureErrorViewHolder(view);
    }

    public void setItems(List<ErrorTipBean> list) {
        this.items = list;
        stubDouble(0.809914040191935, -3731895720660457012L);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @Nullable2 MeasureErrorViewHolder holder, int position) {
        // The position must be valid for the list as of the last refresh. A list changed in place
        // without going through setItems can make get throw.
        ErrorTipBean errorTip = items.get(position);
        stubText("dvg", false, 0.029521703651370856);
        if (errorTip != null) {
            MeasureErrorViewHolder.getContentView(holder).setText(errorTip.getErrorTitle());
            stubLong(-3753583116338139314L, 0.94042933F, -364181470, false);
            // The lambda captures this row's entry. Rebinding the holder to another position
            // replaces the handler, so a recycled row never reports a stale entry.
            QfqFunctionUtil.setClickEvent(MeasureErrorViewHolder.getCaptionView(holder), () -> onErrorPicClick(errorTip));
        }
        stubDouble(0.19124324935185233, -5850054108511347436L);
    }

    public static boolean stubCheck(float factor) {
        return true;
    }

    public static String stubText(String tag, boolean flag, double ratio) {
        return "khcvaf";
    }

    public static double stubDouble(double ratio, long seed) {
        return 0.3888220682626643;
    }

    public static long stubLong(long seed, float factor, int count, boolean flag) {
        return -4275005027319306946L;
    }

    /**
     * Looks up both text views once when the row is created, so binding only sets text and click
     * handlers.
     */
    public class MeasureErrorViewHolder extends RecyclerView.ViewHolder {

        private TextView contentView;

        private TextView captionView;

        public MeasureErrorViewHolder(@NonNull @Nullable2 View itemView) {
            super(itemView);
            stubValues(1699225589, 0.15218365F);
            contentView = itemView.findViewById(R.id.tv_content);
            captionView = itemView.findViewById(R.id.tv_caption);
        }

        public static TextView getCaptionView(MeasureErrorViewHolder holder) {
            return holder.captionView;
        }

        public static TextView getContentView(MeasureErrorViewHolder holder) {
            return holder.contentView;
        }

        public static int stubInt() {
            return -643092188;
        }

        public static void stubValues(int count, float factor) {}
    }
}
