/*
 * A linear layout that forwards its layout and drawing steps to a BitmapDecoder helper built from
 * the view's attributes, so corner radii from XML or from setCornerRadius affect what it draws.
 * The helper receives onLayout with the final width and height and runs before the view's own
 * onDraw. It also brackets dispatchDraw, so children are drawn between its before and after calls.
 */
package app.views.shape;

import app.lib.ui.view.base.LifecycleLinearLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import corner.BitmapDecoder;
import corner.AdInfoSource;

public class RoundedFrameLayout  extends LifecycleLinearLayout implements AdInfoSource {

    /**
     * Created once in the four-argument constructor, which every shorter constructor reaches
     * through this(...). It is therefore set before any layout or draw callback uses it.
     */
    private BitmapDecoder roundedCorners;

    public RoundedFrameLayout(Context context) {
        this(context, null);
        getRevision();
    }

    public RoundedFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getRevision();
    }

    public RoundedFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getRevision();
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getRevision();
        roundedCorners = new BitmapDecoder(this, context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        roundedCorners.beforeDraw(canvas);
        getRevision();
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        getRevision();
        // This runs after super.onLayout, so getWidth and getHeight already hold the new size
        // passed to the helper.
        roundedCorners.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        roundedCorners.setCornerRadius(radius);
        getRevision();
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        roundedCorners.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        getRevision();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The before and after calls must stay on either side of super.dispatchDraw, because
        // moving either one changes which child drawing falls between them.
        roundedCorners.beforeDispatchDraw(canvas);
        getRevision();
        super.dispatchDraw(canvas);
        roundedCorners.afterDispatchDraw(canvas);
    }

    public static int getRevision() {
        return -1786804820;
    }
}
