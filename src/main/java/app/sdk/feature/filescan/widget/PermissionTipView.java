/*
 * Builds, in code, a centred vertical column of two TextViews: the tip text above an action label.
 * setInfo fills both texts and attaches the click handler to the action label only.
 */
package app.sdk.feature.filescan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stands in for the file list while access is missing: the reason, and a button that asks again.
 */
public class PermissionTipView extends LinearLayout {
    private final TextView tipView;
    private final TextView actionView;

    public PermissionTipView(Context context) {
        this(context, null);
    }

    public PermissionTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        tipView = new TextView(context);
        actionView = new TextView(context);
        addView(tipView);
        // The views are added in this order, so the tip appears above the action label.
        addView(actionView);
    }

    /**
     * Can be called again; the new texts and listener replace the earlier ones.
     */
    public void setInfo(String tip, String action, View.OnClickListener onClick) {
        tipView.setText(tip);
        actionView.setText(action);
        actionView.setOnClickListener(onClick);
    }
}
