/*
 * Shows a list of MeasureResult entries. Each row has an icon, the result's name as a label and
 * its value as content. Rows are for display only, and no click handling is set on them.
 */
package app.identify.adapter2;

import com.scan.yiliangscan.R;

import android.content.Context;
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

import entity.MeasureResult;

public class MeasureResultAdapter extends RecyclerView.Adapter<MeasureResultAdapter.MeasureResultViewHolder> {

    public class MeasureResultViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView descView;
        private TextView contentView;

        public MeasureResultViewHolder(@NonNull @Nullable2 View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            descView = itemView.findViewById(R.id.tv_desc);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }

    private Context context;
    private List<MeasureResult> results;

    /**
     * The arguments come in the order results, then context. A null list gives zero rows.
     */
    public MeasureResultAdapter(List<MeasureResult> results, Context context) {
        this.results = results;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return results == null ? 0 : results.size();
    }

    @NonNull
    @Nullable2
    @Override
    public MeasureResultViewHolder onCreateViewHolder(@NonNull @Nullable2 ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pub_identify_4_item_measure_result_2, viewGroup, false);
        return new MeasureResultViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull @Nullable2 MeasureResultViewHolder viewHolder, int i) {
        final MeasureResult result = results.get(i);
        // Missing values and names are written as empty text, so a recycled row drops the earlier
        // content.
        if (StringUtils.isEmpty(result.getValue())) {
            viewHolder.contentView.setText("");
        } else {
            viewHolder.contentView.setText(result.getValue());
        }

        if (StringUtils.isEmpty(result.getName())) {
            viewHolder.descView.setText("");
        } else {
            viewHolder.descView.setText(result.getName());
        }

        // The icon id is applied as returned. Unlike the text fields, it has no empty or zero
        // check.
        viewHolder.iconView.setImageResource(result.getIconResId());
    }
}
