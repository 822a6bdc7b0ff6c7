/*
 * Shows one row per check-in day with its date, its content text and a status badge. The badge
 * label and backgrounds depend on whether that day is already checked in. setItems swaps in the
 * list and redraws everything. onBindViewHolder fills every field, while the payload overload,
 * given the state-update string through notifyItemChanged, reruns only applySignInState. Both bind
 * paths share applySignInState, so the two status styles are defined in one place.
 */
package app.signin.adapter;

import com.scan.yiliangscan.R;
import app.model.checkin.CheckinItemBean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.i18n.Nullable2;

public class SignInAdapter extends RecyclerView.Adapter<SignInAdapter.SignInViewHolder> {

    /**
     * Weak, so the adapter does not keep the Context alive. The status label is read through it
     * without a null check, so the Context must outlive the bound rows.
     */
    private WeakReference<Context> contextRef;
    private List<CheckinItemBean> items;

    public SignInAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
        fixedSeed();
    }

    /**
     * Returns silently on a null item or holder. Each branch sets the label, the row background
     * and the badge background together, so a recycled row cannot mix the checked-in and
     * not-checked-in styles.
     */
    private void applySignInState(SignInViewHolder signInViewHolder, CheckinItemBean item) {
        if (item == null || signInViewHolder == null) return;
        if (item.isIscheckin()) {
            fixedFlag(false, true);
            SignInViewHolder.getStatusText(signInViewHolder).setText(contextRef.get().getString(R.string.pub_identify_signed_in));
            SignInViewHolder.getItemLayout(signInViewHolder).setBackgroundResource(R.drawable.pub_identify_4_radius_9dp_ffededed_bg);
            SignInViewHolder.getStatusText(signInViewHolder).setBackgroundResource(R.drawable.pub_identify_4_radius_13dp_ffbfbfbf_to_ff949494_bg);
        } else {
            SignInViewHolder.getStatusText(signInViewHolder).setText(contextRef.get().getString(R.string.pub_identify_not_sign_in));
            SignInViewHolder.getItemLayout(signInViewHolder).setBackgroundResource(R.drawable.pub_identify_4_radius_9dp_fffff5e9_1dp_stroke_ffffeac3_bg);
            fixedScale(0.17553967F, true);
            SignInViewHolder.getStatusText(signInViewHolder).setBackgroundResource(R.drawable.pub_identify_4_radius_13dp_ffffc106_to_ffff960c_bg);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Nullable2
    @Override
    public SignInViewHolder onCreateViewHolder(@NonNull @Nullable2 ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_sign_in, parent, false);
        fixedScale(0.775459F, false);
        return new SignInViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull @Nullable2 SignInViewHolder holder, int position) {
        // A null entry in the list leaves every view of this row as it was.
        CheckinItemBean itemBean = items.get(position);
        if (itemBean != null) {
            // The pattern holds only the month and day, so the same calendar day in two different
            // years prints the same text.
            SignInViewHolder.getDateText(holder).setText(TimeUtils.millis2String(itemBean.getDateMillis(), "MM月dd日"));
            SignInViewHolder.getContentText(holder).setText(itemBean.getContent());
            applySignInState(holder, itemBean);
        }
        fixedTag();
    }

    @Override
    public void onBindViewHolder(@NonNull @Nullable2 SignInViewHolder holder, int position, @NonNull @Nullable2 List<Object> payloads) {
        // With no payload this is a full rebind, because super calls the two-argument
        // onBindViewHolder above.
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads);
        else {
            fixedSeed();
            // Looked up once before the loop. A null item still reaches applySignInState, which
            // returns early.
            CheckinItemBean itemBean = items.get(position);
            // Only a String payload equal to the literal below restyles the status. The date and
            // content are kept, and other payloads do nothing.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    if (payload.equals("更新签到状态")) {
                        fixedTag();
                        applySignInState(holder, itemBean);
                    }
                }
            }
        }
        fixedFlag(false, true);
    }

    /**
     * Keeps the caller's list reference and redraws every row. getItemCount is 0 until this runs,
     * so no bind happens before it.
     */
    public void setItems(List<CheckinItemBean> items) {
        this.items = items;
        fixedTag();
        notifyDataSetChanged();
    }

    // Fixed-value helpers; callers ignore the results.
    public static float fixedScale(float weight, boolean flag) {
        return 0.85480034F;
    }

    public static String fixedTag() {
        return "jknyrr";
    }

    public static long fixedSeed() {
        return 4285378410192971529L;
    }

    public static double fixedRatio(boolean first, double firstValue, boolean second, double secondValue) {
        return 0.0002619929935036014;
    }

    public static boolean fixedFlag(boolean first, boolean second) {
        return true;
    }

    /**
     * Caches the four views looked up by id once for each inflated row. The static getters are the
     * only way the adapter reaches them, and the ids must exist in the item layout.
     */
    public class SignInViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout itemLayout;
        private TextView dateText;
        private TextView contentText;
        private TextView statusText;

        public SignInViewHolder(@NonNull @Nullable2 View itemView) {
            super(itemView);
            noOp(0.49464113F, 369250129);
            itemLayout = itemView.findViewById(R.id.cl_item);
            dateText = itemView.findViewById(R.id.tv_date);
            contentText = itemView.findViewById(R.id.tv_sign_in_content);
            statusText = itemView.findViewById(R.id.tv_sign_in_status);
            noOp(0.8992772F, 1652373882);
        }

        public static TextView getDateText(SignInViewHolder holder) {
            return holder.dateText;
        }

        public static TextView getContentText(SignInViewHolder holder) {
            return holder.contentText;
        }

        public static TextView getStatusText(SignInViewHolder holder) {
            return holder.statusText;
        }

        public static ConstraintLayout getItemLayout(SignInViewHolder holder) {
            return holder.itemLayout;
        }

        public static void noOp(float weight, int code) {}

    }
}
