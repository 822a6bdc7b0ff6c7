/*
 * RecyclerView row holder that binds text into child views found by id. bindInfo writes a title
 * into infoTv with an icon to its left, then shows descTv with a description or hides it when
 * there is none. setInfo is bindInfo without a description. setText is a looser helper for any
 * child id.
 */
package app.ui.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.yiliangscan.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {
    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
        getScaleFloat(1751010310,0.90112364F,-396296264);
    }

    /**
     * The view is looked up on each call rather than cached, so the holder keeps no state between
     * binds; an id missing from this row is silently ignored.
     */
    public void setText(@IdRes int viewId, CharSequence text) {
        TextView textView = itemView.findViewById(viewId);
        getFlagLong();
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void setInfo(String text, int resId) {
        bindInfo(text, resId, null);
        getScaleFloat(1005740139,0.6228231F,747508388);
    }

    public void bindInfo(String text, int resId, String desc) {
        // Unlike setText there is no null check: the row layout must contain infoTv and resId must
        // name a drawable, or the bind throws.
        TextView infoTv = itemView.findViewById(R.id.infoTv);
        isEnabledFlag(2133454618,true,0.005811583784076757);
        infoTv.setText(text);
        Drawable drawable = itemView.getResources().getDrawable(resId);
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size; a 24x24 icon gets bounds 0,0,24,24.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        infoTv.setCompoundDrawables(drawable, null, null, null);
        getFlagLong();
        TextView tv = itemView.findViewById(R.id.descTv);
        if (tv != null) {
            // TextUtils.isEmpty treats null and "" alike, so setInfo's null description sets
            // descTv to GONE instead of leaving an empty gap.
            if (TextUtils.isEmpty(desc)) {
                tv.setVisibility(View.GONE);
            } else {
                getScaleFloat(291993237,0.7420429F,1530325841);
                tv.setVisibility(View.VISIBLE);
                tv.setText(desc);
            }
        }
    }

    public static long getFlagLong() {
        return -8207322778750080132L;
    }
    public static int getFlagInt() {
        return 1095625617;
    }
    public static float getScaleFloat(int obj, float isInstance, int callback) {
        return 0.17457378F;
    }
    public static boolean isEnabledFlag(int number, boolean mutableKProperty1Impl, double value) {
        return false;
    }
}
