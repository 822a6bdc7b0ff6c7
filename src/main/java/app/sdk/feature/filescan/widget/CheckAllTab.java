/*
 * Builds a horizontal header in code from two TextViews: a title that takes the free width and a
 * "select all" label carrying a checkbox icon. checked is the only state. setChecked stores it and
 * refresh swaps the icon. A click anywhere on the view toggles the state and then passes the new
 * value to the listener; toggle or setChecked called directly does not notify.
 */
package app.sdk.feature.filescan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scan.yiliangscan.R;

/**
 * The file-scan list header: a title and a "select all" switch. A tap flips it and tells the
 * listener; toggle() alone (the list keeping it in step) tells nobody.
 */
public class CheckAllTab extends LinearLayout implements Checkable {
    public interface OnTabCheckedListener {
        void onTabChecked(boolean checkAll);
    }

    private final TextView titleView;
    private final TextView checkView;
    private boolean checked;
    private OnTabCheckedListener listener;

    public CheckAllTab(Context context) {
        this(context, null);
    }

    public CheckAllTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        // Zero width with weight 1 lets the title fill whatever space the checkbox label leaves.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        checkView = new TextView(context);
        checkView.setText("全选");
        addView(checkView);
        setOnClickListener(v -> {
            // The view is toggled before notifying, so the listener gets the new state: tapping
            // while unchecked calls onTabChecked(true).
            toggle();
            if (listener != null) {
                listener.onTabChecked(checked);
            }
        });
        // Called once here so the unselected icon shows before any setChecked.
        refresh();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setOnTabCheckedListener(OnTabCheckedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        refresh();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    private void refresh() {
        // The icon sits on the label's left side and is reset on every setChecked, even when the
        // value does not change.
        checkView.setCompoundDrawablesWithIntrinsicBounds(checked
                ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected
                : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected, 0, 0, 0);
    }
}
