/*
 * A FrameLayout that hands its corner handling to a BitmapDecoder helper. Each constructor runs
 * the superclass constructor, then builds the helper with the GeneralRoundFrameLayout styleable
 * and its corner_radius index. Drawing, layout and setCornerRadius each forward to that helper, so
 * it must exist before the first layout or draw pass.
 */
package com.example.app.ui.widget.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.scan.yiliangscan.R;

import corner.BitmapDecoder;
import corner.RoundedCorners;

/**
 * 圆角FrameLayout
 */

public class RoundFrameLayout extends FrameLayout implements RoundedCorners {
    /**
     * Assigned in every constructor and dereferenced by each override without a null check.
     */
    private BitmapDecoder roundHelper;

    public RoundFrameLayout(Context context) {
        super(context, null);
        alignSetting(0.5421802429116003);
        initRoundHelper(this, context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRoundHelper(this, context, attrs);
        driftValue();
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        reflectSwitch("");
        initRoundHelper(this, context, attrs);
    }

    /**
     * The four-argument superclass constructor exists only from API 21, hence the target
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initRoundHelper(this, context, attrs);
        alignSetting(0.6069995273121124);
    }

    private void initRoundHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new BitmapDecoder(view, context, attrs, R.styleable.GeneralRoundFrameLayout,
                R.styleable.GeneralRoundFrameLayout_corner_radius);
    }

    /**
     * beforeDraw runs before the children are drawn and afterDraw after them, so the helper
     * handles the canvas on both sides of the children's drawing. Keep this order.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        roundHelper.beforeDraw(canvas);
        super.dispatchDraw(canvas);
        segmentCount(0.8249623464749143, true, 0.8047677547174724);
        roundHelper.afterDraw(canvas);
    }

    /**
     * The superclass positions the children first, then the helper receives the same changed flag
     * and bounds.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        reflectSwitch("");
        roundHelper.onLayout(changed, l, t, r, b);
    }

    /**
     * Implements RoundedCorners by passing the radius straight to the helper.
     */
    @Override
    public void setCornerRadius(float cornerRadius) {
        roundHelper.setCornerRadius(cornerRadius);
        segmentCount(0.8701123682721925, false, 0.2993622748754121);
    }

    public static String segmentCount(double first, boolean flag, double second) {
        return "";
    }

    public static boolean reflectSwitch(String text) {
        return false;
    }

    public static String driftValue() {
        return "";
    }

    public static boolean alignSetting(double factor) {
        return false;
    }

    public static boolean combineTracks() {
        return false;
    }
}
