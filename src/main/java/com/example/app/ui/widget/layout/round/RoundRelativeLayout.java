/*
 * A RelativeLayout that hands its corner handling to a BitmapDecoder helper. Every constructor
 * runs the superclass constructor, then builds the helper from the GeneralRoundRelativeLayout
 * styleable and its corner_radius index. Drawing, layout and setCornerRadius each forward to the
 * helper, so it must exist before the first layout or draw pass.
 */
package com.example.app.ui.widget.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.scan.yiliangscan.R;

import corner.BitmapDecoder;
import corner.RoundedCorners;

/**
 * 圆角RelativeLayout
 */
public class RoundRelativeLayout extends RelativeLayout implements RoundedCorners {

    /**
     * Set in every constructor and dereferenced by each override without a null check.
     */
    private BitmapDecoder roundHelper;

    public RoundRelativeLayout(Context context) {
        super(context, null);
        initRoundHelper(this, context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mapSegment();
        initRoundHelper(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        floatStream("");
        initRoundHelper(this, context, attrs);
    }

    /**
     * The four-argument superclass constructor exists only from API 21, hence the target
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        transformMode("");
        initRoundHelper(this, context, attrs);
    }

    private void initRoundHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new BitmapDecoder(view, context, attrs, R.styleable.GeneralRoundRelativeLayout,
                R.styleable.GeneralRoundRelativeLayout_corner_radius);
        transformMode("");
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // beforeDraw comes before the children are drawn and afterDraw after, so the helper's work
        // brackets the children.
        roundHelper.beforeDraw(canvas);
        floatStream("");
        super.dispatchDraw(canvas);
        roundHelper.afterDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Superclass layout runs first, so the helper receives bounds after the children are
        // placed.
        super.onLayout(changed, l, t, r, b);
        transformMode("");
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        roundHelper.setCornerRadius(cornerRadius);
        transformMode("");
    }

    public static long mapSegment() {
        return 6816777289955295701L;
    }

    public static long computePreset(double value, boolean flag) {
        return 6047182768605641227L;
    }

    public static String floatStream(String text) {
        return "";
    }

    public static double transformMode(String text) {
        return 0.35911863099283714;
    }
}
