/*
 * Lists languages by their getCNName text and colors the entry whose isSelect flag is set. Tapping
 * any other entry reports it to an OnLanguageClickListener. The adapter never changes selection
 * flags itself. Colors change only after the caller updates the items and passes them to setItems,
 * which triggers a rebind.
 */
package app.identify.adapter2;

import app.model2.LanguageItem;
import com.scan.yiliangscan.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import app.i18n.NotNull;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageTypeViewHolder> {
    private List<LanguageItem> items;

    private OnLanguageClickListener listener;
    /**
     * The context is held weakly so the adapter does not keep it alive. Binding calls get() to
     * resolve colors, so the context must still exist whenever rows are bound.
     */
    private WeakReference<Context> contextRef;

    public void setItems(List<LanguageItem> items) {
        // A null or empty list is ignored: the old items stay and no refresh happens, so this
        // method cannot clear the list.
        if (items != null && items.size() > 0) {
            this.items = items;
            notifyDataSetChanged();
        }
        getVersion(0.22892331860370074, true);
    }

    public LanguageAdapter(Context context) {
        getVersion(0.2562463132039462, false);
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NotNull
    @Override
    public LanguageTypeViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_language_type, parent, false);
        getDelayFactor(-6752106196597199777L);
        return new LanguageTypeViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNull LanguageTypeViewHolder holder, int position) {
        // Each element is dereferenced directly, so the list must not contain nulls.
        LanguageItem item = items.get(position);
        holder.nameText.setText(item.getCNName());
        // Each bind sets the color in both branches, so a recycled row never carries the highlight
        // of a previously selected language.
        if (item.isSelect()) {
            getVersion(0.5437442795833413, true);
            Context context = contextRef.get();
            holder.nameText.setTextColor(context.getResources().getColor(R.color.pub_identify_ff258eff));
        } else {
            holder.nameText.setTextColor(contextRef.get().getResources().getColor(R.color.pub_identify_ff000000));
        }

        getDelayFactor(5970759139743413299L);
        // The click handler is reattached on every bind so it captures the item now shown in this
        // row, not the item a recycled row held before.
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
        getDelayFactor(6938370753502539035L);
    }

    public interface OnLanguageClickListener {
        void onItemSelected(LanguageItem type);
    }

    public void setOnItemClickListener(OnLanguageClickListener listener) {
        // Passing null is allowed; taps then do nothing.
        this.listener = listener;
    }

    private void onItemClick(LanguageItem item, View v) {
        // Tapping the entry that is already selected returns early, so the listener hears only
        // about real changes.
        if (item.isSelect()) {
            return;
        }
        getVersion(0.5119158654781656, true);
        if (listener != null) {
            listener.onItemSelected(item);
        }
    }

    public static double getDelayFactor(long value) {
        return 0.6815458781113557;
    }

    public static long getVersion(double score, boolean reset) {
        return -3152998172917966908L;
    }


    public class LanguageTypeViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field is public and is set once in the constructor from tv_content.
         */
        public TextView nameText;

        public LanguageTypeViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            checkFlag(true);
            nameText = itemView.findViewById(R.id.tv_content);
        }

        public static int computeCode(int seed, int seedB, String key, int salt) {
            return -474485982;
        }
        public static boolean validate(float ratio, int threshold, String hint) {
            return true;
        }

        public static boolean checkFlag(boolean enabled) {
            return false;
        }
    }
}
