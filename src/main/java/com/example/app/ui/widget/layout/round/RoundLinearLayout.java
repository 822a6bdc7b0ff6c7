/*
 * A LinearLayout that hands its corner handling to a BitmapDecoder helper. Each of the four
 * constructors runs the superclass constructor, then builds the helper from the
 * GeneralRoundLinearLayout styleable and its corner_radius index. Drawing, layout and
 * setCornerRadius all forward to the helper, so it must exist before the first layout or draw
 * pass.
 */
package com.example.app.ui.widget.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.scan.yiliangscan.R;

import corner.BitmapDecoder;
import corner.RoundedCorners;

/**
 * 圆角LinearLayout
 */

public class RoundLinearLayout extends LinearLayout implements RoundedCorners {
    /**
     * Assigned by every constructor through initRoundHelper and used by each override without a
     * null check.
     */
    private BitmapDecoder roundHelper;

    /**
     * Both the superclass and the helper receive null attributes here.
     */
    public RoundLinearLayout(Context context) {
        super(context, null);
        decorIndex(-1003681409, -7139123215858690850L, 0.16790803025163803, true);
        initRoundHelper(this, context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        decorPreset();
        initRoundHelper(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        corePool(0.57005954F, 0.24469417F, 674768462);
        initRoundHelper(this, context, attrs);
    }

    /**
     * The four-argument superclass constructor exists only from API 21, hence the target
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        corePool(0.42106527F, 0.037949383F, 236184137);
        initRoundHelper(this, context, attrs);
    }

    private void initRoundHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new BitmapDecoder(view, context, attrs, R.styleable.GeneralRoundLinearLayout,
                R.styleable.GeneralRoundLinearLayout_corner_radius);
        animateColor(445677598, -5905560642528222504L, 0.8001125319580339);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The helper's calls bracket the children's drawing: beforeDraw before them, afterDraw
        // after them. Moving either call changes what the helper works on.
        roundHelper.beforeDraw(canvas);
        super.dispatchDraw(canvas);
        animateColor(785963189, 201094989239443733L, 0.6479522223733766);
        roundHelper.afterDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are laid out by the superclass first, and the helper then gets the same changed
        // flag and final bounds.
        super.onLayout(changed, l, t, r, b);
        roundHelper.onLayout(changed, l, t, r, b);
        layoutStamp(2100031284);
    }

    /**
     * Implements RoundedCorners by forwarding the new radius to the helper.
     */
    @Override
    public void setCornerRadius(float cornerRadius) {
        roundHelper.setCornerRadius(cornerRadius);
        decorPreset();
    }

    public static double animateColor(int seed, long interval, double velocity) {
        return 0.29775352458296633;
    }

    public static float decorPreset() {
        return 0.46770823F;
    }

    public static double decorIndex(int seed, long interval, double velocity, boolean retry) {
        return 0.41194598899827595;
    }

    public static boolean corePool(float first, float second, int seed) {
        return false;
    }

    public static long layoutStamp(int seed) {
        return 3576433098780439713L;
    }
}
