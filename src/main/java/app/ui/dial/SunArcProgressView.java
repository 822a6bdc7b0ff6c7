/*
 * Draws a circular progress ring: a light full circle, a sun bitmap at the centre, and a darker
 * arc whose sweep is currentValue's share of maxValue applied to a full turn. onMeasure works out
 * the centre, radius and both bounding rectangles on each measure pass. onDraw only reads them,
 * and setCurrentValue caps the value and schedules a redraw.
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

public class SunArcProgressView extends View {
    private final static String TAG = SunArcProgressView.class.getSimpleName();

    private PointF center;
    private float radius;
    private float currentValue = 0;// 当前值
    /**
     * The value that maps to a full 360-degree sweep.
     */
    private float maxValue = 320;// 最大值
    private RectF iconBounds;
    private RectF arcBounds;
    private Paint arcPaint;
    private Bitmap sunIcon;
    private int iconSize;

    public SunArcProgressView(Context context) {
        this(context, null);
    }

    public SunArcProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SunArcProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        center = new PointF();
        iconSize = SizeUtils.dp2px(70);
        sunIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sun_icon_2);
        iconBounds = new RectF();
        arcBounds = new RectF();
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeWidth(SizeUtils.dp2px(18));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_ffe7f3ff));
    }

    @Override
    public void onDraw(Canvas canvas) {
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_ffe7f3ff));
        canvas.drawCircle(center.x, center.y, radius, arcPaint);
        canvas.drawBitmap(sunIcon, null, iconBounds, null);
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));
        // Android measures arc angles clockwise from three o'clock, so the arc starts a little
        // left of straight down and grows clockwise; 160 of 320 sweeps 180 degrees. The round caps
        // stretch both ends slightly past the computed angles.
        canvas.drawArc(arcBounds, 120, (currentValue / maxValue) * 360, false, arcPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // Half the smaller padded side, minus half the 18dp stroke, keeps the thick ring inside
        // the view; 300 by 200 content gives 100 minus 9dp.
        radius = Math.min(width, height) / 2f - arcPaint.getStrokeWidth() / 2;

        String str = "mCircleRadius--->" + radius;

        // The centre uses the full measured size, not the padded area.
        center.x = getMeasuredWidth() / 2f;
        center.y = getMeasuredHeight() / 2f;
        String string = "mCirclePointF--->" + center.toString();

        iconBounds.left = center.x - iconSize / 2f;
        iconBounds.top = center.y - iconSize / 2f;
        iconBounds.right = iconBounds.left + iconSize;
        iconBounds.bottom = iconBounds.top + iconSize;

        // The arc's rectangle encloses the ring exactly, so the progress arc lies right over the
        // background circle.
        arcBounds.left = center.x - radius;
        arcBounds.top = center.y - radius;
        arcBounds.right = arcBounds.left + radius * 2;
        arcBounds.bottom = arcBounds.top + radius * 2;
    }

    /**
     * Only values above maxValue are capped; nothing checks the low side. postInvalidate lets this
     * be called off the UI thread.
     */
    public void setCurrentValue(float currentValue) {
        this.currentValue = currentValue;
        if (currentValue > maxValue) {
            this.currentValue = maxValue;
        }
        postInvalidate();
    }
}
