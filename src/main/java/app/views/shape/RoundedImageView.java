/*
 * An ImageView that hands its corner radius settings and its drawing and layout callbacks to a
 * BitmapDecoder helper created from its XML attributes. It has no children, so the helper receives
 * only beforeDraw ahead of the image and the sized onLayout call.
 */
package app.views.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import corner.BitmapDecoder;
import corner.AdInfoSource;

public class RoundedImageView extends ImageView implements AdInfoSource {
    /**
     * Assigned in the three-argument constructor, which both shorter constructors reach before
     * they run their own trailing call.
     */
    private BitmapDecoder roundedCorners;

    public RoundedImageView(@NonNull Context context) {
        this(context, null);
        getStamp(-1583294371);
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getStamp(-1816662192);
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAmount(false);
        roundedCorners = new BitmapDecoder(this, context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // This is called before super.onDraw, so the helper acts on the canvas before the image is
        // drawn onto it.
        roundedCorners.beforeDraw(canvas);
        super.onDraw(canvas);
        getAmount(false);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        getAmount(false);
        // Uses getWidth and getHeight only after super.onLayout has run, so the helper receives
        // the current size.
        roundedCorners.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        roundedCorners.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        roundedCorners.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        getAmount(false);
    }

    public static long getStamp(int intArg) {
        return 4910453604268903734L;
    }

    public static double getAmount(boolean boolArg) {
        return 0.9050393943397441;
    }
}
