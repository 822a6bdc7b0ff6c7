/*
 * Draws a drop-shaped outline filled from the bottom up to a level given as a percent, with an
 * oval surface drawn at the fill line. The outline is built from two mirrored cubic curves whose
 * points are set in onSizeChanged. onDraw measures that outline to find where the fill level meets
 * its left side, clips a rectangle to the outline for the fill, and draws the surface between that
 * point and its mirror. setPercent drives an ObjectAnimator that repeatedly calls
 * setCurrentPercent, and each call schedules a redraw.
 */
package app.identify.guide.ui.widget.humidity;

import com.scan.yiliangscan.R;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * 水份波浪控件
 *
 */
public class WaveView extends View {
    private PointF startPoint;
    private PointF endPoint;
    private PointF controlPoint1;
    private PointF controlPoint2;
    private PointF controlPoint3;
    private PointF controlPoint4;
    private Path wavePath;
    private Path fillPath;
    private Path bubblePath;
    private Paint bgPaint;
    private Paint wavePaint;
    private Paint strokePaint;
    private LinearGradient gradient;
    /**
     * Fill level in percent, where 0 is empty and 100 is full. The animator sets it through the
     * "currentPercent" property name, which resolves to setCurrentPercent, so renaming that setter
     * breaks the animation.
     */
    private int currentPercent;
    private ObjectAnimator percentAnimator;
    private PathMeasure pathMeasure;
    private String tag = "yrnqvank4";

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initPoints();
        initPaths();
        initPaints();
    }

    private void initPoints() {
        startPoint = new PointF();
        endPoint = new PointF();
        controlPoint1 = new PointF();
        controlPoint2 = new PointF();
        controlPoint3 = new PointF();
        controlPoint4 = new PointF();
    }

    private void initPaths() {
        wavePath = new Path();
        fillPath = new Path();
        bubblePath = new Path();
    }

    private void initPaints() {
        // 背景画笔
        bgPaint = new Paint();
        bgPaint.setColor(getResources().getColor(R.color.pub_identify_ffefefef));
        bgPaint.setAntiAlias(true);
        // 填充画笔
        wavePaint = new Paint();
        // 气泡画笔
        strokePaint = new Paint();
        strokePaint.setColor(getResources().getColor(R.color.pub_identify_ff6eb9fa));
        strokePaint.setAntiAlias(true);
    }

    /**
     * One animator is created lazily and reused. Each call resets it to run from 0 to the new
     * percent over 2000 ms, so every update animates up from empty rather than from the previous
     * level.
     */
    private ObjectAnimator animatePercent(int percent) {
        if (percentAnimator == null) {
            percentAnimator = ObjectAnimator.ofInt(this, "currentPercent", 0);
        }
        percentAnimator.setDuration(2000);
        percentAnimator.setIntValues(0, percent);
        return percentAnimator;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The gradient spans the full height, so it is rebuilt whenever the size changes; the
        // curve points also depend on width and height.
        super.onSizeChanged(w, h, oldw, oldh);
        //线性渐变
        gradient = new LinearGradient(0, 0, 0, getHeight(), getResources().getColor(R.color.pub_identify_ff95d6fc),
                getResources().getColor(R.color.pub_identify_ff5cacf8), Shader.TileMode.MIRROR);
        wavePaint.setShader(gradient);
        updatePoints();
    }

    /**
     * startPoint.y and the x of controlPoint1 and controlPoint2 stay 0. The left curve therefore
     * runs from the top centre out toward the left edge and down to the bottom centre, and the
     * right curve mirrors it using x = width. For example, width 200 and height 300 give a tip at
     * (100,0), a bottom at (100,300), and side controls at y 123 and 300.
     */
    private void updatePoints() {
        float centerX = getWidth() / 2f;
        startPoint.x = centerX;
        endPoint.x = centerX;
        endPoint.y = getHeight();

        controlPoint2.y = getHeight() * 0.41F;
        controlPoint1.y = getHeight();

        controlPoint4.x = getWidth();

        controlPoint3.x = getWidth();
        controlPoint3.y = controlPoint1.y;
        controlPoint4.y = controlPoint2.y;
    }

    @Override
    @RequiresApi(api = 19)
    public void onDraw(Canvas canvas) {
        wavePath.reset();
        wavePath.moveTo(startPoint.x, startPoint.y);

        wavePath.cubicTo(controlPoint2.x, controlPoint2.y,
                controlPoint1.x, controlPoint1.y,
                endPoint.x, endPoint.y);

        wavePath.cubicTo(controlPoint3.x, controlPoint3.y,
                controlPoint4.x, controlPoint4.y,
                startPoint.x, startPoint.y);
        canvas.drawPath(wavePath, bgPaint);

        // The path starts at the top tip and its two halves mirror each other, so distance 0 is
        // the tip and half the length is exactly the bottom centre, reached down the left side.
        pathMeasure = new PathMeasure(wavePath, true);
        float totalLength = pathMeasure.getLength();
        float halfLength = totalLength / 2;
        float[] p = new float[2];
        float[] pTan = new float[2];
        float centerX = getWidth() / 2f;
        // Maps the level onto that left half: 0% gives halfLength (the bottom) and 100% gives 0
        // (the tip). For example, a half length of 400 at 25% gives 300.
        float distance = halfLength - halfLength * currentPercent / 100;

        String s = "distance--->" + distance;
        boolean posTan = pathMeasure.getPosTan(distance, p, pTan);
        float fillStartY;
        // The y of the found point becomes the fill line. If the lookup fails, a linear fraction
        // of the height is used instead and no surface is drawn.
        if (posTan) {
            fillStartY = p[1];
        } else {
            fillStartY = getHeight() - getHeight() * currentPercent / 100f;
        }
        fillPath.reset();
        fillPath.moveTo(0, fillStartY);
        fillPath.lineTo(0, getHeight());
        fillPath.lineTo(getWidth(), getHeight());
        fillPath.lineTo(getWidth(), fillStartY);
        fillPath.close();
        // Intersecting the rectangle below the fill line with the outline leaves only the part of
        // the drop under the level; Path.op needs API 19, hence the annotation on onDraw.
        fillPath.op(wavePath, Path.Op.INTERSECT);
        canvas.drawPath(fillPath, wavePaint);
        //气泡
        if (posTan) {
            bubblePath.reset();
            bubblePath.moveTo(p[0], fillStartY);
            // The chord runs between the left point and its mirror at width - p[0]. For example,
            // width 200 and p[0] 40 give a chord of 120, so the lower control sits 30 px below the
            // line.
            float x = getWidth() - p[0] * 2;
            float bubbleOffset = x / 4;

            // The upper control rises 20 px and the lower one drops a quarter of the chord, both
            // clamped to the view, giving the surface oval a flatter top than bottom.
            float topCtrlY = Math.max(0, fillStartY - 20);
            float bottomCtrlY = Math.min(getHeight(), bubbleOffset + fillStartY);

            bubblePath.quadTo(centerX, topCtrlY, getWidth() - p[0], fillStartY);
            bubblePath.quadTo(centerX, bottomCtrlY, p[0], fillStartY);
            canvas.drawPath(bubblePath, strokePaint);
        }
    }

    /**
     * The animator calls this on each frame; postInvalidate allows the redraw to be requested from
     * any thread.
     */
    public void setCurrentPercent(int successPercent) {
        this.currentPercent = successPercent;
        postInvalidate();
    }

    public void setPercent(int percent) {
        ObjectAnimator objectAnimator = animatePercent(percent);
        objectAnimator.start();
    }
}
