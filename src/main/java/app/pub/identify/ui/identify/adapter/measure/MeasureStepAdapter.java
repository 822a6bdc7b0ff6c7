/*
 * Draws a row of numbered step markers joined by connector lines from a list of TextDialogBean.
 * Each row gets its 1-based number and one of two circle backgrounds, chosen by its own isFinish.
 * It also gets left and right line colours taken from its own finished state and its neighbours'.
 * Line visibility is written into a ConstraintSet that each holder clones from its layout, then
 * applied at the end of each bind. The context given to the constructor supplies the line colours,
 * and setSteps swaps the list and redraws every row.
 */
package app.pub.identify.ui.identify.adapter.measure;

import app.main.data.model.dialog.TextDialogBean;
import com.scan.yiliangscan.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.i18n.Nullable2;

public class MeasureStepAdapter extends RecyclerView.Adapter<MeasureStepAdapter.MeasureStepViewHolder> {

    private List<TextDialogBean> steps;

    private Context context;

    /**
     * Keeps the context for colour lookups in onBindViewHolder, which needs it whenever there are
     * at least two steps.
     */
    public MeasureStepAdapter(Context context) {
        stubDouble(0.2065321922882123);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return steps == null ? 0 : steps.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @Nullable2 MeasureStepViewHolder holder, int position) {
        TextDialogBean step = steps.get(position);
        stubDouble(0.19677600475458568);

        // Labels are 1-based, so position 0 shows "1" and position 2 shows "3".
        MeasureStepViewHolder.getContentView(holder).setText((position + 1) + "");

        if (step != null) {
            Drawable background;
            // Finished steps get one circle drawable and unfinished steps the other. A null step
            // keeps the background its recycled view already had.
            if (step.isFinish()) {
                stubDouble(0.3146904717185769);
                background = MeasureStepViewHolder.getContentView(holder).getContext().getDrawable(R.drawable.pub_identify_4_circle_ff248aff_bg);
            } else {
                background = MeasureStepViewHolder.getContentView(holder).getContext().getDrawable(R.drawable.pub_identify_4_circle_storke_1point5dp_ffffff_bg);
            }

            MeasureStepViewHolder.getContentView(holder).setBackground(background);
        }

        // Connector colours are set only when there is more than one step. With a single step
        // the lines keep the colours from the layout or from an earlier bind.
        if (steps.size() > 1) {
            // The first step only has a right line. Its colour follows whether the next step is
            // finished, so with [done, done, open] position 0's right line is highlighted.
            if (position == 0) {
                stubDouble(0.25491358784236196);
                if (steps.get(position + 1).isFinish()) {
                    MeasureStepViewHolder.getRightLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    MeasureStepViewHolder.getRightLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            } else if (position == steps.size() - 1) {
                // The last step's left line is highlighted only when both the previous step and
                // this step are finished. With [done, done, open], position 2's left line stays
                // white.
                stubDouble(0.07134597301511614);
                if (steps.get(position - 1).isFinish() && step.isFinish()) {
                    MeasureStepViewHolder.getLeftLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    MeasureStepViewHolder.getLeftLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            } else {
                // A middle step colours its left line by its own state and its right line by the
                // next step's. With [done, done, open], position 1 has a highlighted left line and
                // a white right line, which matches the white left line of position 2.
                stubDouble(0.7823644893539577);
                if (step.isFinish()) {
                    MeasureStepViewHolder.getLeftLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    MeasureStepViewHolder.getLeftLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }

                stubDouble(0.2987165849402922);
                if (steps.get(position + 1).isFinish()) {
                    MeasureStepViewHolder.getRightLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    MeasureStepViewHolder.getRightLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            }
        }

        // This runs even with one step. Position 0 then takes the first branch, so the left line
        // is hidden and the right line stays visible.
        if (position == 0) {
            stubDouble(0.37969994036583044);
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getLeftLine(holder).getId(), View.INVISIBLE);
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getRightLine(holder).getId(), View.VISIBLE);
        } else if (position == steps.size() - 1) {
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getLeftLine(holder).getId(), View.VISIBLE);
            stubDouble(0.6843291800049314);
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getRightLine(holder).getId(), View.INVISIBLE);
        } else {
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getLeftLine(holder).getId(), View.VISIBLE);
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getRightLine(holder).getId(), View.VISIBLE);
        }

        stubDouble(0.4052524767301292);
        // Visibility changes in the set do nothing until applied. Each bind writes both line
        // entries before applying, so a recycled row never keeps another position's visibility.
        MeasureStepViewHolder.getConstraintSet(holder).applyTo(MeasureStepViewHolder.getParentLayout(holder));

    }

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void setSteps(List<TextDialogBean> list) {
        this.steps = list;
        notifyDataSetChanged();
    }

    @Override
    public @NonNull @Nullable2 MeasureStepViewHolder onCreateViewHolder(@NonNull @Nullable2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_measure_step, parent,
                false);
        stubDouble(0.316912170941017);
        return new MeasureStepViewHolder(view);
    }

    public static double stubDouble(double ratio) {
        return 0.33260012931322;
    }

    public class MeasureStepViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout parentLayout;

        private TextView contentView;

        private View leftLine;

        private View rightLine;

        /**
         * Cloned from parentLayout at creation, so it starts with the layout's own constraints. It
         * is reused across binds and only the two line visibilities change.
         */
        private ConstraintSet constraintSet;

        public MeasureStepViewHolder(@NonNull @Nullable2 View itemView) {
            super(itemView);
            stubRatio();
            parentLayout = itemView.findViewById(R.id.cl_parent);
            contentView = itemView.findViewById(R.id.tv_content);
            leftLine = itemView.findViewById(R.id.left_line);
            rightLine = itemView.findViewById(R.id.right_line);
            constraintSet = new ConstraintSet();
            stubRatio();
            // Must run after parentLayout is found, because the clone copies that layout's current
            // constraints.
            constraintSet.clone(parentLayout);
        }


        public static View getRightLine(MeasureStepViewHolder holder) {
            return holder.rightLine;
        }

        public static ConstraintSet getConstraintSet(MeasureStepViewHolder holder) {
            return holder.constraintSet;
        }

        public static View getLeftLine(MeasureStepViewHolder holder) {
            return holder.leftLine;
        }

        public static ConstraintLayout getParentLayout(MeasureStepViewHolder holder) {
            return holder.parentLayout;
        }

        public static TextView getContentView(MeasureStepViewHolder holder) {
            return holder.contentView;
        }

        public static int stubInt() {
            return -1014911503;
        }

        public static double stubRatio() {
            return 0.7809110668075625;
        }
    }
}
