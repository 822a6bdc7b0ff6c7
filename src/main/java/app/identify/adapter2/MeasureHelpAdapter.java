/*
 * Lists measuring hints as text rows, each with a red highlighted run and a trailing icon.
 * setItems stores the strings together with a measured flag and rebinds every row.
 * onBindViewHolder appends a placeholder word to each string, colors a short run at a fixed
 * offset, and swaps the placeholder for an icon through IconSpan. If any span cannot be set, the
 * row falls back to plain text.
 */
package app.identify.adapter2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.yiliangscan.R;

import span.IconSpan;

import app.i18n.NotNull;

public class MeasureHelpAdapter extends RecyclerView.Adapter<MeasureHelpAdapter.MeasureHelpViewHolder> {

    private List<String> items;
    /**
     * Read only during binding: when false, the first row gets a four-character highlight instead
     * of two.
     */
    private boolean measured;
    /**
     * Used to look up the highlight color and the icon drawable while binding rows.
     */
    private Context context;

    public MeasureHelpAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<String> items, boolean measured) {
        this.measured = measured;
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @NotNull
    @Override
    public MeasureHelpViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_measure_help, parent, false);
        return new MeasureHelpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MeasureHelpViewHolder holder, int position) {
        String item = items.get(position) + " img";

        if (StringUtils.isEmpty(item)) {
            holder.contentView.setText("");
            return;
        }

        // The first item is highlighted with a longer run when not yet measured
        int len = 2;
        if (!measured && position == 0) {
            len = 4;
        }
        // Spans need the string to reach index 8 + len. For example, "abc" becomes "abc img" with
        // length 7, so setSpan throws, and the catch shows the item's plain text instead.
        try {
            SpannableString spannableString = new SpannableString(item);
            // Example: unmeasured row 0 has len 4, so indices 8 to 12 turn red; a hint of at least
            // 8 characters plus the 4 of " img" is long enough.
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.pub_identify_ffef2626)),
                    8, 8 + len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // Replace the trailing "img" with the icon
            Drawable sureIcon = context.getResources().getDrawable(R.drawable.pub_identify_4_sure_icon);
            // A drawable inside a span needs bounds before it is drawn; here it is sized to a 16dp
            // square.
            sureIcon.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
            // The last three characters are the appended "img", so the icon covers exactly that
            // word and the space before it stays.
            spannableString.setSpan(new IconSpan(sureIcon), item.length() - 3, item.length(), 1);

            holder.contentView.setText(spannableString);
        } catch (Exception e) {
            e.printStackTrace();
            // Shows the string as given, without the appended word.
            holder.contentView.setText(items.get(position));
        }
    }

    public class MeasureHelpViewHolder extends RecyclerView.ViewHolder {
        public TextView contentView;

        public MeasureHelpViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }
}
