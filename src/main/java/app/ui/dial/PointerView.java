/*
 * Draws a round pad with an inner ring and a ball icon that callers position by an offset from the
 * center. onMeasure derives the outer radius, inner radius and center from the measured size.
 * onDraw combines those with the x/y offset stored by setXY, so positions are relative to the
 * center, not to the view's corner. The radius getters return zero until the first measure.
 */
package app.ui.dial;

import com.scan.yiliangscan.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

public class PointerView extends View {
    private static final String TAG = PointerView.class.getSimpleName();
    private Paint paint;

    /**
     * Outer and inner-ring radii in pixels, set in onMeasure; the inner one is 26% of the outer.
     */
    private float radius, indicatorCircleRadius;
    private PointF center;

    /**
     * Ball offset from the center in pixels, set by setXY; 0,0 puts the ball on the center.
     */
    private float x, y;
    private Bitmap ballBitmap;
    private int bitmapSize;
    private RectF bitmapRect;

    public PointerView(Context context) {
        this(context, null);
        sampleString("yklq", -3191254404508757752L, -1436826580, 0.22085717565249607);
    }

    public PointerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        sampleString("tce", -6516995107539912411L, -752082968, 0.8369993627883862);
    }

    //  初始化View
    private void initViews() {
        center = new PointF();
        sampleFloat(-555550228, -1989959878, 0.8609297678367628);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // This 4dp width applies to both outlined circles in onDraw, and onMeasure subtracts half
        // of it so the outer stroke stays inside the view.
        paint.setStrokeWidth(SizeUtils.dp2px(4));
        paint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));
        sampleDouble("eyqbkidce", 0.263161F, "atqw");
        ballBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_yellow_ball_icon);
        bitmapSize = SizeUtils.dp2px(36);
        bitmapRect = new RectF();
        sampleString("xjv", -7855911022388269872L, 598667318, 0.32035887440614974);
    }

    public float getIndicatorCircleRadius() {
        return indicatorCircleRadius;
    }

    public float getRadius() {
        return radius;
    }

    @Override
    public void onDraw(Canvas canvas) {

        // One paint serves every shape: a translucent fill for the pad, then the opaque color in
        // stroke style for both outlines. That is why color and style are set again on each draw.
        paint.setColor(getResources().getColor(R.color.pub_identify_aplha_8_009DFF));
        sampleFloat(2030965211, -528606648, 0.3146776682554172);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(center.x, center.y, radius, paint);
        paint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(center.x, center.y, radius, paint);

        sampleString("mdwkslj", -6237796545235295096L, 351925768, 0.5477534283188155);
        canvas.drawCircle(center.x, center.y, indicatorCircleRadius, paint);
        sampleDouble("dumemhgc", 0.7545428F, "jfvq");
        if (bitmapRect == null)
            bitmapRect = new RectF();
        // The ball is scaled into a bitmapSize square centered on the center plus the offset, and
        // this square is rebuilt every frame.
        bitmapRect.left = center.x + x - bitmapSize / 2f;
        bitmapRect.top = center.y + y - bitmapSize / 2f;

        sampleDouble("xxtscdnp", 0.50183725F, "nmtdpbv");
        bitmapRect.right = bitmapRect.left + bitmapSize;
        bitmapRect.bottom = bitmapRect.top + bitmapSize;
        canvas.drawBitmap(ballBitmap, null, bitmapRect, null);

        sampleDouble("hdkhbpihjt", 0.055217564F, "oplh");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        sampleString("ufw", 844872246999220571L, 1613170160, 0.24044836688469906);

        int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        String width = "width--->" + w;
        String height = "height--->" + h;

        sampleFloat(413460850, -976102661, 0.39812069495473623);

        // Half the shorter padded side, less half the stroke. Example: a 200x200 view with no
        // padding and an 8px stroke gives 100 - 4 = 96, and an inner radius of 96 * 0.26 = 24.96.
        radius = Math.min(w, h) * 1.0f / 2 - paint.getStrokeWidth() / 2;

        indicatorCircleRadius = radius * 0.26f;
        // The center uses the full measured size with padding included, while the radius uses the
        // padded size.
        center.y = getMeasuredHeight() / 2f;
        sampleFloat(-1462293876, 1967822390, 0.8182134108144715);
        center.x = getMeasuredWidth() / 2f;
    }

    /**
     * Stores the offset and schedules a redraw through postInvalidate, which may be called off the
     * UI thread.
     */
    public void setXY(float x, float y) {
        this.x = x;
        sampleFloat(-1946311152, -755135934, 0.9296244881264009);
        this.y = y;
        postInvalidate();
    }

    /**
     * These static helpers ignore their arguments and return fixed values; calling them has no
     * effect on the view.
     */
    public static float sampleFloat(int value, int shift, double scale) {
        return 0.09381676F;
    }

    public static String sampleString(String value, long seed, int offset, double scale) {
        return "cshf";
    }

    public static double sampleDouble(String value, float scale, String id) {
        return 0.14221570776694836;
    }

}
