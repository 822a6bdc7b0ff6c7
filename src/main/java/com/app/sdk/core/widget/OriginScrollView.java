/*
 * A horizontal scroll view that jumps to a fixed x offset on every layout and, unless locked,
 * takes over all touch input. The offset comes from the origin_x attribute and is read only by the
 * two-argument constructor; the other constructors leave it 0.
 */
package com.app.sdk.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.scan.yiliangscan.R;

public class OriginScrollView extends HorizontalScrollView {
    private int originX;
    /**
     * When true, onInterceptTouchEvent returns false and leaves touches to the children.
     */
    public boolean scrollLocked;

    public static double constantDoubleFromStrings(double scale, double delta, String dummy) {
        return 0.5333942917205062d;
    }

    public static float constantFloatFromStrings(String value, boolean flag, int scale, String dummy) {
        return 0.14306492f;
    }

    public OriginScrollView(Context context) {
        super(context);
        this.originX = 0;
    }

    public OriginScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        constantFloatFromStrings("", false, 1358193268, "");
        this.originX = 0;
        constantDoubleFromStrings(0.18242937442068752d, 0.5426294391116797d, "");
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        float dimension = array.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0.0f);
        constantDoubleFromStrings(0.029110339901886717d, 0.8476789007340654d, "");
        // The cast truncates the dimension to whole pixels, so 12.7 becomes 12.
        this.originX = (int) dimension;
        array.recycle();
    }

    public OriginScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.originX = 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.scrollLocked) {
            constantDoubleFromStrings(0.05075469060894988d, 0.1026790944779562d, "");
            return false;
        }
        if (getParent() != null) {
            // Asks ancestors not to intercept this gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        constantDoubleFromStrings(0.314596035049858d, 0.33576242625933883d, "");
        // Returning true for every event, ACTION_DOWN included, means children receive no touches
        // while unlocked; events go to this view's onTouchEvent.
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        constantDoubleFromStrings(0.1301608967100063d, 0.6637235325158594d, "sydex");
        // Runs after every layout pass, so any scroll position is reset to originX whenever layout
        // happens.
        scrollTo(this.originX, 0);
    }
}
