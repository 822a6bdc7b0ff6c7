/*
 * Fills a RecyclerView with member-function rows: setItems stores the list and triggers a full
 * refresh, onCreateViewHolder inflates a row whose holder caches its views and a ConstraintSet
 * cloned from the row root, and onBindViewHolder fills each row. A head item shows three fixed
 * label strings, while other items show their own description, a fixed member-column string in
 * another color, and notIcon in place of normalText. Rows alternate between two background colors
 * by position. The Context is held weakly, so binding does nothing once it has been released.
 */
package app.identify.adapter4;

import app.shop.MemberFunction;
import com.scan.yiliangscan.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import app.i18n.NotNull;

public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.FunctionContentViewHolder> {

    /**
     * Weak so the adapter does not keep the Context alive; when get() returns null,
     * onBindViewHolder skips the row, and a recycled view keeps whatever it last showed.
     */
    private WeakReference<Context> contextRef;
    private List<MemberFunction> items;

    public FunctionAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        // Null before the first setItems; it is reported as an empty list so no bind ever reads
        // items.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NotNull
    @Override
    public FunctionContentViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_function, parent, false);
        return new FunctionContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull FunctionContentViewHolder holder, int position) {
        MemberFunction function = items.get(position);
        Context context = contextRef.get();
        if (null != context) {
            // Both branches set the member text color and text and the visibility of normalText
            // and notIcon, so a recycled holder never carries state from the other row kind; only
            // the head branch writes normalText's text.
            if (function.isHead()) {
                holder.memberText.setTextColor(context.getColor(R.color.pub_identify_ff666666));
                holder.functionText.setText(context.getString(R.string.pub_identify_function_privilege));
                holder.memberText.setText(context.getString(R.string.pub_identify_member_user));
                holder.normalText.setText(context.getString(R.string.pub_identify_normal_user));
                holder.constraintSet.setVisibility(holder.normalText.getId(), View.VISIBLE);
                holder.constraintSet.setVisibility(holder.notIcon.getId(), View.INVISIBLE);
            } else {
                holder.memberText.setTextColor(context.getColor(R.color.pub_identify_ff0fc859));
                holder.memberText.setText(context.getString(R.string.pub_identify_un_limit_ad));
                holder.functionText.setText(function.getFunctionDesc());
                holder.constraintSet.setVisibility(holder.normalText.getId(), View.INVISIBLE);
                holder.constraintSet.setVisibility(holder.notIcon.getId(), View.VISIBLE);
            }
            // The visibility edits above only change the holder's ConstraintSet; applyTo pushes
            // them onto the row.
            holder.constraintSet.applyTo(holder.rootLayout);
            // Stripes by adapter position: rows 0, 2, 4 get the fff5f5f5 color resource, and rows
            // 1, 3, 5 get the fffafafa one.
            if (position % 2 == 0) {
                holder.rootLayout.setBackgroundColor(context.getColor(R.color.pub_identify_fff5f5f5));
            } else {
                holder.rootLayout.setBackgroundColor(context.getColor(R.color.pub_identify_fffafafa));
            }
        }
    }

    public void setItems(List<MemberFunction> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    public class FunctionContentViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout rootLayout;
        private TextView functionText;
        private TextView memberText;
        private TextView normalText;
        private ImageView notIcon;
        private ConstraintSet constraintSet;

        public FunctionContentViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.cl_parent);
            functionText = itemView.findViewById(R.id.tv_function);
            memberText = itemView.findViewById(R.id.tv_member);
            normalText = itemView.findViewById(R.id.tv_normal);
            notIcon = itemView.findViewById(R.id.iv_not);
            constraintSet = new ConstraintSet();
            // Snapshot of the inflated constraints, which each bind edits and then applies back to
            // this same root.
            constraintSet.clone(rootLayout);
        }
    }

}
