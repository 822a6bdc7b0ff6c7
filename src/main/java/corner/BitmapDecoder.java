package corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.scan.yiliangscan.R;

/**
 * Rounds the corners of the view it is bound to: it clips the view's drawing to a rounded
 * rectangle of the view's size. Radii come from the layout attributes or the setters.
 */
public class BitmapDecoder {
    private final View view;
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF bounds = new RectF();

    /** Reads pubRadius, or the four pub*Radius corners, of the pub_round_view attributes. */
    public BitmapDecoder(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);
        float radius = a.getDimension(R.styleable.pub_round_view_pubRadius, 0);
        if (radius > 0) {
            setCornerRadius(radius);
        } else {
            setCornerRadius(a.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, 0),
                    a.getDimension(R.styleable.pub_round_view_pubTopRightRadius, 0),
                    a.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, 0),
                    a.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, 0));
        }
        a.recycle();
    }

    /** Reads one uniform radius at radiusIndex of the given styleable. */
    public BitmapDecoder(View view, Context context, AttributeSet attrs, int[] styleable, int radiusIndex) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, styleable);
        setCornerRadius(a.getDimension(radiusIndex, 0));
        a.recycle();
    }

    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    /** Clockwise from the top-left corner. */
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = corners[i];
            radii[2 * i + 1] = corners[i];
        }
        updatePath(view.getWidth(), view.getHeight());
        view.invalidate();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        updatePath(right - left, bottom - top);
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        updatePath(width, height);
    }

    private void updatePath(int width, int height) {
        bounds.set(0, 0, width, height);
        path.reset();
        path.addRoundRect(bounds, radii, Path.Direction.CW);
    }

    /** Saves the canvas and clips it to the rounded rectangle; afterDraw restores it. */
    public void beforeDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(path);
    }

    public void afterDraw(Canvas canvas) {
        canvas.restore();
    }

    public void beforeDispatchDraw(Canvas canvas) {
        beforeDraw(canvas);
    }

    public void afterDispatchDraw(Canvas canvas) {
        afterDraw(canvas);
    }
}
