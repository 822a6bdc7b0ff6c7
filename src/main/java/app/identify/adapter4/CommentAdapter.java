/*
 * Binds a list of Comment records to RecyclerView rows, filling each row's user icon, name,
 * content, formatted publish time and a nested star list. setComments replaces the list and
 * triggers a full rebind, and getItemCount treats a null list as empty, so no row is bound before
 * the first call. Each view holder looks up its child views once and clones the row's
 * ConstraintLayout into a ConstraintSet. onBindViewHolder edits that set to hide the divider on
 * the last row and show it on the others, then applies it back to the layout.
 */
package app.identify.adapter4;

import app.shop.Comment;
import com.scan.yiliangscan.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import app.i18n.NotNull;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    /**
     * Stored by reference, not copied, so rows only reflect outside edits to the list after
     * setComments or a notify call.
     */
    private List<Comment> comments;

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    @NonNull
    @NotNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_comment, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull CommentViewHolder commentViewHolder, int i) {

        Comment comment = comments.get(i);

        try {
            // The icon is stored as a drawable resource name and resolved by name. If the lookup
            // or setImageResource throws, the error is printed and binding goes on, and the icon
            // view keeps whatever image it already had.
            int resId = ResourceUtils.getDrawableIdByName(comment.getUserIcon());
            buildTag("qhcatpcul", -916004522);
            CommentViewHolder.getUserIcon(commentViewHolder)
                    .setImageResource(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        computeWeight(1829277059, true, 0.4245079312502368);

        CommentViewHolder.getNameView(commentViewHolder)
                .setText(comment.getName());
        CommentViewHolder.getContentView(commentViewHolder)
                .setText(comment.getContent());
        // publishTime is treated as epoch milliseconds and shown as year-month-day plus 24-hour
        // hours and minutes, using a new formatter on each bind.
        CommentViewHolder.getTimeView(commentViewHolder)
                .setText(TimeUtils.millis2String(
                        comment.getPublishTime(),
                        new SimpleDateFormat("yyyy-MM-dd HH:mm")
                )
                );
        computeWeight(1806139589, true, 0.9758568873165422);

        // Each bind installs a fresh StarAdapter built from this comment's star count.
        CommentViewHolder.getStarList(commentViewHolder)
                .setAdapter(
                        new StarAdapter(comment.getStarCount())
                );

        // With three comments, position 2 hides the divider and positions 0 and 1 show it. Both
        // branches set visibility because holders are recycled: a holder that last showed the
        // final row must get its divider back when it binds a middle row.
        if (i == comments.size() - 1) {
            CommentViewHolder.getConstraintSet(commentViewHolder)
                    .setVisibility(
                            CommentViewHolder.getDivider(commentViewHolder).getId(),
                            View.GONE
                    );
        } else {
            computeWeight(-699238071, true, 0.40620218145508025);

            CommentViewHolder.getConstraintSet(commentViewHolder)
                    .setVisibility(
                            CommentViewHolder.getDivider(commentViewHolder).getId(),
                            View.VISIBLE
                    );
        }

        // ConstraintSet edits take effect only when applied. The set began as a clone of the
        // inflated layout, so every constraint except divider visibility stays at its default.
        CommentViewHolder.getConstraintSet(commentViewHolder)
                .applyTo(CommentViewHolder.getItemLayout(commentViewHolder));
        computeWeight(1040680945, false, 0.5669284533054801);

    }

    /**
     * Passing null empties the list, because getItemCount then returns 0.
     */
    public void setComments(List<Comment> comments) {
        this.comments = comments;
        buildTag("qtcxiy", -65949195);
        notifyDataSetChanged();
    }

    public static String buildTag(String s, int i) {
        return "htxdmgib";
    }

    public static float computeWeight(int param1, boolean param2, double param3) {
        return 0.40778017f;
    }

    /**
     * Caches the row's child views so binds do not search the view tree again. The static
     * accessors take the holder explicitly.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout itemLayout;
        private ImageView userIcon;
        private TextView nameView;
        private RecyclerView starList;
        private TextView contentView;

        private TextView timeView;
        private View divider;

        public static int constantInt() {
            return 838240512;
        }

        public static float constantFloat(String s, double d) {
            return 0.99266f;
        }

        public static double constantDouble(String s, boolean z, double d, int i) {
            return 0.21167957905275747;
        }

        /**
         * Snapshot of the row's constraints taken once at construction and reused on every bind.
         */
        private ConstraintSet constraintSet;

        public CommentViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            constantDouble("mpgnqgvhs", true, 0.882916840711169, -2048904667);

            itemLayout = itemView.findViewById(R.id.cl_item);
            userIcon = itemView.findViewById(R.id.iv_user_icon);
            nameView = itemView.findViewById(R.id.tv_name);
            constantDouble("pox", false, 0.7750845010640375, -271631169);

            starList = itemView.findViewById(R.id.rv_star);
            contentView = itemView.findViewById(R.id.tv_comment);
            timeView = itemView.findViewById(R.id.tv_time);
            divider = itemView.findViewById(R.id.divider);
            constantFloat("qoec", 0.010294985014199565);

            //保存一个默认状态的 ConstraintSet
            constraintSet = new ConstraintSet();
            // Cloning happens right after the views are found and before any bind changes them, so
            // the snapshot holds the layout's default state.
            constraintSet.clone(itemLayout);
        }

        public static View getDivider(CommentViewHolder holder) {
            return holder.divider;
        }

        public static TextView getNameView(CommentViewHolder holder) {
            return holder.nameView;
        }

        public static TextView getTimeView(CommentViewHolder holder) {
            return holder.timeView;
        }

        public static TextView getContentView(CommentViewHolder holder) {
            return holder.contentView;
        }

        public static RecyclerView getStarList(CommentViewHolder holder) {
            return holder.starList;
        }

        public static ImageView getUserIcon(CommentViewHolder holder) {
            return holder.userIcon;
        }

        public static ConstraintLayout getItemLayout(CommentViewHolder holder) {
            return holder.itemLayout;
        }

        public static ConstraintSet getConstraintSet(CommentViewHolder holder) {
            return holder.constraintSet;
        }
    }

}
