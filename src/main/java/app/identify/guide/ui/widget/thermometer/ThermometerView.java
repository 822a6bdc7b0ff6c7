/*
 * Draws a vertical thermometer gauge. It shows a rounded card, a tube ending in a round bulb, tick
 * scales on both sides labelled every ten degrees, a blue mercury column and a bitmap over the
 * bulb. onSizeChanged derives every anchor and Bezier control point from the view size and fixed
 * dp offsets. onDraw reads those points each frame to build the tube and mercury paths, so it
 * relies on a size pass having run first. Setting a temperature runs an ObjectAnimator from -24 to
 * the target; its setter stores the value and requests a redraw, and onDraw turns that value into
 * the mercury's top edge.
 */
package app.identify.guide.ui.widget.thermometer;

import com.scan.yiliangscan.R;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

/**
 * 自定义温度计绘制
 */

public class ThermometerView extends View {
    /**
     * Control point of the quadratic corner that joins the lower end of the left wall to the left
     * edge of the bulb; the tube and mercury outlines both use it.
     */
    private PointF tubeLeftCtrl;
    /**
     * A 50dp square over the bulb circle, from the top of the circle down to bulbCenter and across
     * its full width; the bitmap is scaled to fill it.
     */
    private RectF bitmapBounds;
    private PointF bulbTop;
    /**
     * Vertical gap between neighbouring ticks, set in onSizeChanged so that the 74 ticks span
     * exactly from scaleStart up to scaleBottom.
     */
    private float tickSpacing;
    /** 小刻度 */
    private Paint minorTickPaint;
    /**
     * Displayed temperature in degrees. A value t sits on tick index t + 24, so the initial -24
     * puts the mercury on the lowest tick until an animation runs.
     */
    private int currentTempValue = -24;
    private float centerX;
    /** 左侧竖线连接底部的圆弧的控制点 */
    private PointF leftCurveCtrl;
    /**
     * Decoded once in init; onDraw checks it for null before drawing it.
     */
    private Bitmap thermometerBitmap;
    /**
     * Origin of the right-hand scale, 10dp right of and 10dp above the lower end of the right
     * wall; right-side ticks extend rightwards from it.
     */
    private PointF scaleRightStart;
    /** 文字，温度计主要的字 */
    private Paint labelPaint;
    /** 左侧刻度线的起点，也就是最低的一条刻度 */
    private PointF scaleStart;
    /**
     * Rebuilt on every draw, because its top edge follows currentTempValue.
     */
    private Path mercuryPath;
    /** 文字，刻度的数字 */
    private Paint scaleTextPaint;
    /** 顶部圆弧左侧的控制点 */
    private PointF leftCtrl;
    /**
     * Recreated in onDraw each frame, running from the mercury top to bulbCenter, so the colour
     * blend stretches with the column height.
     */
    private LinearGradient mercuryGradient;
    private Paint bulbPaint;
    /**
     * Scale span in pixels, measured upward: scaleStart.y minus scaleBottom.y.
     */
    private float scaleLength;
    /** 半径 */
    private float bulbRadius;
    /** 温度计外圈的矩形 */
    private RectF outerRect;
    /** 右侧竖线连接底部的圆弧的控制点 */
    private PointF rightCurveCtrl;
    /** 改变温度时候的动画 */
    private ObjectAnimator tempAnimator;

    /** 顶部圆弧右侧的控制点 */
    private PointF leftMercuryCtrl;
    private Paint mercuryPaint;
    /**
     * Second control of the cubic for the lower-left quarter of the bulb, offset left of
     * bulbCenter by controlOffset so the curve meets the bottom point horizontally.
     */
    private PointF bottomRightCtrl;
    /**
     * Control for the quad that closes the mercury's rounded top from the right wall back to
     * mercuryTop.
     */
    private PointF lowerLeftPoint;
    /**
     * Top middle of the mercury column, recomputed on each draw and never placed above topCenter.
     */
    private PointF mercuryTop;
    /** 左边目前刻度线的值，用于绘制刻度线的数字 */
    private int currentScaleValue;
    private PointF rightWallStart;
    /** 左侧竖线的底端 */
    private PointF leftWallTop;
    /**
     * Top middle of the tube, 32dp below the outer rect top; it starts the tube outline and also
     * caps how high the mercury can rise.
     */
    private PointF topCenter;
    private PointF scaleEndPoint;
    /**
     * Upper end of the tick scale, 40dp below topCenter; tick 73 lands on it.
     */
    private PointF scaleBottom;
    /**
     * Second control of the cubic for the lower-right quarter, controlOffset below
     * tubeRightCurveEnd, so the arc arrives there vertically.
     */
    private PointF rightCtrl2;
    /** 水银顶部在左侧竖线上的点 */
    private PointF mercuryRightTop;
    private PointF mercuryLeftCtrl;
    /** 右侧竖线的底端 */
    private PointF rightWallEnd;
    private Paint outlinePaint;
    /**
     * Despite the name, this is the lowest point of the bulb circle; the arc control points in
     * onSizeChanged put the circle's centre 25dp above it.
     */
    private PointF bulbCenter;
    /**
     * Rightmost point of the bulb circle, level with its centre.
     */
    private PointF tubeRightCurveEnd;
    private Paint tickPaint;
    /** 底部大圆形最左侧的点 */
    private PointF leftCurveStart;
    /**
     * Outline of the empty tube and bulb. It is rebuilt on every draw, although its points change
     * only in onSizeChanged.
     */
    private Path tubePath;
    /**
     * Lower end of the top cap's left side: the left wall's x, 12dp below topCenter.
     */
    private PointF bottomCenter;
    /** 大圆形右半部分弧线的第一个控制点 */
    private PointF tubeRightCtrl1;
    private Paint fillPaint;
    /**
     * White card face, inset from the padding edges by half the outline stroke width.
     */
    private RectF innerRect;
    /** 用贝塞尔曲线近似圆弧时控制点的系数 */
    private static final float KAPPA = 0.5522848F;
    /**
     * Offset
     */
    private float controlOffset;
    /**
     * Point on the right wall 12dp below mercuryTop, where the mercury's rounded top meets the
     * right side.
     */
    private PointF stemRight;

    public ThermometerView(Context context) {
        this(context, null);
    }

    public ThermometerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThermometerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The radius and control offset are set first because onSizeChanged reads controlOffset. The
     * remaining helpers only allocate objects that onSizeChanged and onDraw later fill in.
     */
    private void init(Context context) {
        bulbRadius = SizeUtils.dp2px(25);
        // Distance from each cubic end point to its control point, chosen so that each bulb
        // quarter closely follows a circular arc of radius bulbRadius.
        controlOffset = bulbRadius * KAPPA;
        thermometerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_thermometer_bottom_sun_shine);
        initRects();
        initPoints();
        initPaths();
        initPaints();
    }

    private void initRects() {
        innerRect = new RectF();
        outerRect = new RectF();
        bitmapBounds = new RectF();
    }

    private void initPoints() {
        topCenter = new PointF();
        leftCtrl = new PointF();
        leftMercuryCtrl = new PointF();
        bottomRightCtrl = new PointF();
        bottomCenter = new PointF();
        tubeLeftCtrl = new PointF();
        leftCurveCtrl = new PointF();
        bulbTop = new PointF();
        bulbCenter = new PointF();
        leftCurveStart = new PointF();
        tubeRightCurveEnd = new PointF();
        tubeRightCtrl1 = new PointF();
        rightCtrl2 = new PointF();
        rightCurveCtrl = new PointF();
        rightWallEnd = new PointF();
        rightWallStart = new PointF();
        leftWallTop = new PointF();
        scaleStart = new PointF();
        scaleRightStart = new PointF();
        scaleBottom = new PointF();
        scaleEndPoint = new PointF();
        mercuryTop = new PointF();
        mercuryRightTop = new PointF();
        stemRight = new PointF();
        mercuryLeftCtrl = new PointF();
        lowerLeftPoint = new PointF();
    }

    private void initPaths() {
        tubePath = new Path();
        mercuryPath = new Path();
    }

    private void initPaints() {
        outlinePaint = new Paint();
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(SizeUtils.dp2px(4));
        outlinePaint.setColor(getResources().getColor(R.color.pub_identify_fff5faff));
        outlinePaint.setShadowLayer(SizeUtils.dp2px(11), 0, -SizeUtils.dp2px(2), getResources().getColor(R.color.pub_identify_ff9fa9b9));

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        bulbPaint = new Paint();
        bulbPaint.setStyle(Paint.Style.FILL);
        bulbPaint.setColor(getResources().getColor(R.color.pub_identify_fff2f2f2));

        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(2));
        tickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ff9fa1ce));

        minorTickPaint = new Paint();
        minorTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        minorTickPaint.setAntiAlias(true);
        minorTickPaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        minorTickPaint.setColor(getResources().getColor(R.color.pub_identify_ffe5e5e5));

        scaleTextPaint = new Paint();
        scaleTextPaint.setColor(getResources().getColor(R.color.pub_identify_ff5b5da3));
        scaleTextPaint.setAntiAlias(true);
        scaleTextPaint.setTextSize(SizeUtils.sp2px(12));

        labelPaint = new Paint();
        labelPaint.setColor(getResources().getColor(R.color.pub_identify_ff5b5da3));
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(SizeUtils.sp2px(17));

        mercuryPaint = new Paint();
        mercuryPaint.setAntiAlias(true);
        // mercuryGradient has not been built yet at this point; onDraw creates a gradient and sets
        // it on this paint on every frame.
        mercuryPaint.setShader(mercuryGradient);
        mercuryPaint.setShadowLayer(SizeUtils.dp2px(8), SizeUtils.dp2px(4), SizeUtils.dp2px(2), getResources().getColor(R.color.pub_identify_ff7fc7f3));
    }

    /**
     * Draws back to front: card outline and face, empty tube, both scales with labels, the unit
     * label, the mercury, and finally the bulb bitmap on top. Only the mercury depends on
     * currentTempValue.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // The loop below adds 10 to the label at each major tick, so the label must restart at -20
        // on every draw; otherwise labels would keep rising across redraws.
        currentScaleValue = -20;
        // 绘制外层圆角
        canvas.drawRoundRect(outerRect, SizeUtils.dp2px(66), SizeUtils.dp2px(66), outlinePaint);
        // 绘制内层圆角
        canvas.drawRoundRect(innerRect, SizeUtils.dp2px(66), SizeUtils.dp2px(66), fillPaint);
        Paint paint = new Paint();
        paint.setColor(0xFFFF0000);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(SizeUtils.dp2px(6));
        // 重置标记状态
        tubePath.reset();
        // 起始点
        tubePath.moveTo(topCenter.x, topCenter.y);
        // 绘制从起始点到左边竖线的底端 leftWallTop
        tubePath.quadTo(leftCtrl.x, leftCtrl.y, bottomCenter.x, bottomCenter.y);
        tubePath.lineTo(leftWallTop.x, leftWallTop.y);
        // 绘制左边朝向下方的转角
        tubePath.quadTo(tubeLeftCtrl.x, tubeLeftCtrl.y, leftCurveStart.x, leftCurveStart.y);
        // 绘制大圆形左半部分的弧
        tubePath.cubicTo(leftCurveCtrl.x, leftCurveCtrl.y, bottomRightCtrl.x, bottomRightCtrl.y, bulbCenter.x, bulbCenter.y);
        // 绘制大圆形右半部分的弧
        tubePath.cubicTo(tubeRightCtrl1.x, tubeRightCtrl1.y, rightCtrl2.x, rightCtrl2.y, tubeRightCurveEnd.x, tubeRightCurveEnd.y);
        // Corner from the bulb's right edge up to the lower end of the right wall, mirroring the
        // left corner.
        tubePath.quadTo(rightCurveCtrl.x, rightCurveCtrl.y, rightWallEnd.x, rightWallEnd.y);
        tubePath.lineTo(rightWallStart.x, rightWallStart.y);
        // 绘制回到起始点
        tubePath.quadTo(leftMercuryCtrl.x, leftMercuryCtrl.y, topCenter.x, topCenter.y);
        // Filled light grey, as the empty tube behind the mercury.
        canvas.drawPath(tubePath, bulbPaint);
        // There are 74 ticks, with index 0 at the bottom; index i stands for i - 24 degrees.
        int maxScaleIndex = 74;
        for (int i = 0; i < maxScaleIndex; i++) {
            // Major ticks fall at i = 4, 14, ..., 64, the seven values -20 to 40 in steps of 10;
            // every other index gets a short minor tick.
            if (i % 10 - 4 == 0) {
                // Major ticks are 11dp long, drawn outward from each scale origin at i *
                // tickSpacing above it.
                canvas.drawLine(scaleStart.x, scaleStart.y - tickSpacing * i, scaleStart.x - SizeUtils.dp2px(11), scaleStart.y - tickSpacing * i, tickPaint);
                canvas.drawLine(scaleRightStart.x, scaleRightStart.y - tickSpacing * i, scaleRightStart.x + SizeUtils.dp2px(11), scaleRightStart.y - tickSpacing * i, tickPaint);
                String scaleValueString = currentScaleValue + "";
                float textCenterOffset = getTextCenterOffset(scaleTextPaint);
                Rect bounds = getTextBounds(scaleValueString, scaleTextPaint);
                // The left label ends 4dp beyond the tick's outer end, right-aligned by
                // subtracting its measured width. Adding the centre offset puts the text's
                // vertical middle on the tick line.
                canvas.drawText(scaleValueString, scaleStart.x - SizeUtils.dp2px(11) - SizeUtils.dp2px(4) - bounds.width(), scaleStart.y - tickSpacing * i + textCenterOffset, scaleTextPaint);
                // The right label starts 4dp past the right tick. It uses scaleStart.y, which
                // equals scaleRightStart.y because both wall ends share one height.
                canvas.drawText(scaleValueString, scaleRightStart.x + SizeUtils.dp2px(11) + SizeUtils.dp2px(4), scaleStart.y - tickSpacing * i + textCenterOffset, scaleTextPaint);
                currentScaleValue = currentScaleValue + 10;
            } else {
                // Minor ticks are 7dp long and use the thin grey paint.
                canvas.drawLine(scaleStart.x, scaleStart.y - tickSpacing * i, scaleStart.x - SizeUtils.dp2px(7), scaleStart.y - tickSpacing * i, minorTickPaint);
                canvas.drawLine(scaleRightStart.x, scaleRightStart.y - tickSpacing * i, scaleRightStart.x + SizeUtils.dp2px(7), scaleRightStart.y - tickSpacing * i, minorTickPaint);
            }
        }
        // The unit label sits 5dp right of the tube's right wall, with its baseline one text
        // height below topCenter.
        String string = "\u00b0C";
        Rect textBounds = getTextBounds(string, labelPaint);
        canvas.drawText(string, centerX + SizeUtils.dp2px(11.5f) + SizeUtils.dp2px(5), topCenter.y + textBounds
                .height(), labelPaint);
        int textValue;
        // Both branches give currentTempValue + 24, the tick index for that temperature. For
        // example, -10 gives 74 - 50 - 10 = 14, the tick labelled -10, and 20 gives 20 + 24 = 44.
        if (currentTempValue < 0) {
            textValue = maxScaleIndex - 50 - Math.abs(currentTempValue);
        } else {
            textValue = currentTempValue + maxScaleIndex - 50;
        }
        mercuryTop.x = centerX;
        // Math.max stops the top from rising past topCenter (a smaller y is higher), so values
        // beyond the scale fill the tube and go no further.
        mercuryTop.y = Math.max(scaleStart.y - textValue * tickSpacing, topCenter.y);
        mercuryRightTop.x = bottomCenter.x;
        // The mercury's rounded top is 12dp deep, like the tube's cap, so the column's straight
        // sides begin 12dp below its top point.
        mercuryRightTop.y = mercuryTop.y + SizeUtils.dp2px(12);
        stemRight.x = rightWallStart.x;
        stemRight.y = mercuryTop.y + SizeUtils.dp2px(12);
        mercuryLeftCtrl.x = mercuryRightTop.x;
        mercuryLeftCtrl.y = mercuryTop.y;
        lowerLeftPoint.x = stemRight.x;
        lowerLeftPoint.y = mercuryTop.y;
        mercuryGradient = new LinearGradient(mercuryTop.x, mercuryTop.y, bulbCenter.x, bulbCenter.y, getResources().getColor(R.color.pub_identify_ff1eaaff), getResources().getColor(R.color.pub_identify_ff1054e8), Shader.TileMode.MIRROR);
        mercuryPaint.setShader(mercuryGradient);
        mercuryPath.reset();
        // Same outline as the tube except at the top: a rounded cap at mercuryTop replaces the
        // tube's cap, and the right side rises only as far as stemRight.
        mercuryPath.moveTo(mercuryTop.x, mercuryTop.y);
        mercuryPath.quadTo(mercuryLeftCtrl.x, mercuryLeftCtrl.y, mercuryRightTop.x, mercuryRightTop.y);
        mercuryPath.lineTo(leftWallTop.x, leftWallTop.y);
        mercuryPath.quadTo(tubeLeftCtrl.x, tubeLeftCtrl.y, leftCurveStart.x, leftCurveStart.y);
        mercuryPath.cubicTo(leftCurveCtrl.x, leftCurveCtrl.y, bottomRightCtrl.x, bottomRightCtrl.y, bulbCenter.x, bulbCenter.y);
        mercuryPath.cubicTo(tubeRightCtrl1.x, tubeRightCtrl1.y, rightCtrl2.x, rightCtrl2.y, tubeRightCurveEnd.x, tubeRightCurveEnd.y);
        mercuryPath.quadTo(rightCurveCtrl.x, rightCurveCtrl.y, rightWallEnd.x, rightWallEnd.y);
        mercuryPath.lineTo(stemRight.x, stemRight.y);
        mercuryPath.quadTo(lowerLeftPoint.x, lowerLeftPoint.y, mercuryTop.x, mercuryTop.y);
        canvas.drawPath(mercuryPath, mercuryPaint);
        // 绘制底部的图片
        if (thermometerBitmap != null) {
            // A null source rect draws the whole bitmap, scaled into bitmapBounds, over the
            // mercury in the bulb.
            canvas.drawBitmap(thermometerBitmap, null, bitmapBounds, null);
        }
    }

    /**
     * Recomputes every anchor and control point from the new size and padding. All offsets are in
     * dp except the two 23-pixel corner control offsets. The tube is 23dp wide (centerX ± 11.5dp),
     * and the bulb's lowest point is 34dp above the outer rect's bottom.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        float strokeWidth = 0;
        if (null != outlinePaint) {
            // Half of the 4dp outline stroke, so 2dp. The face is inset by this amount and the
            // outline rect by half of it, 1dp.
            strokeWidth = outlinePaint.getStrokeWidth() / 2;
        }
        if (null == innerRect) {
            innerRect = new RectF();
        }
        innerRect.left = getPaddingLeft() + strokeWidth;
        innerRect.top = getPaddingTop() + strokeWidth;
        innerRect.right = w - strokeWidth - getPaddingRight();
        innerRect.bottom = h - strokeWidth - getPaddingBottom();
        if (null == outerRect) {
            outerRect = new RectF();
        }
        float strokeOffset = strokeWidth / 2;
        outerRect.left = getPaddingLeft() + strokeOffset;
        outerRect.top = getPaddingTop() + strokeOffset;
        outerRect.right = w - strokeOffset - getPaddingRight();
        outerRect.bottom = h - strokeOffset - getPaddingBottom();
        // 中心点
        centerX = w / 2.0f;
        topCenter.x = centerX;
        topCenter.y = outerRect.top + SizeUtils.dp2px(32);
        bulbCenter.x = centerX;
        bulbCenter.y = outerRect.bottom - SizeUtils.dp2px(34);
        bottomCenter.x = centerX - SizeUtils.dp2px(11.5f);
        rightWallStart.x = centerX + SizeUtils.dp2px(11.5f);
        bottomCenter.y = topCenter.y + SizeUtils.dp2px(12);
        rightWallStart.y = bottomCenter.y;
        leftWallTop.x = bottomCenter.x;
        rightWallEnd.x = rightWallStart.x;
        // Both walls end 50dp above the bulb's lowest point, at the top of its circle, which is
        // where the corners begin.
        leftWallTop.y = bulbCenter.y - SizeUtils.dp2px(50);
        rightWallEnd.y = leftWallTop.y;
        leftCurveStart.x = centerX - SizeUtils.dp2px(25);
        // The bulb's left and right edges sit 25dp above bulbCenter, level with the circle's
        // centre.
        leftCurveStart.y = bulbCenter.y - SizeUtils.dp2px(25);
        tubeRightCurveEnd.x = centerX + SizeUtils.dp2px(25);
        tubeRightCurveEnd.y = leftCurveStart.y;
        leftCtrl.x = bottomCenter.x;
        leftCtrl.y = topCenter.y;
        leftMercuryCtrl.x = rightWallStart.x;
        leftMercuryCtrl.y = topCenter.y;
        tubeLeftCtrl.x = leftCurveStart.x;
        // Corner controls sit 23 pixels below the wall ends and out at the bulb edges, which
        // flares the narrow tube into the wider bulb.
        tubeLeftCtrl.y = leftWallTop.y + 23f;
        rightCurveCtrl.x = tubeRightCurveEnd.x;
        rightCurveCtrl.y = rightWallEnd.y + 23f;
        bulbTop.x = centerX;
        bulbTop.y = bulbCenter.y - SizeUtils.dp2px(25);
        leftCurveCtrl.x = leftCurveStart.x;
        // Controls placed controlOffset along each tangent make each bulb quarter an approximate
        // circular arc: it leaves leftCurveStart straight down and meets bulbCenter horizontally,
        // with the mirror image on the right.
        leftCurveCtrl.y = leftCurveStart.y + controlOffset;
        bottomRightCtrl.x = bulbCenter.x - controlOffset;
        bottomRightCtrl.y = bulbCenter.y;
        tubeRightCtrl1.x = bulbCenter.x + controlOffset;
        tubeRightCtrl1.y = bulbCenter.y;
        rightCtrl2.x = tubeRightCurveEnd.x;
        rightCtrl2.y = tubeRightCurveEnd.y + controlOffset;
        // Scale origins sit 10dp outside the walls and 10dp above the wall ends, so the lowest
        // tick lies just above the bulb.
        scaleStart.x = leftWallTop.x - SizeUtils.dp2px(10);
        scaleStart.y = leftWallTop.y - SizeUtils.dp2px(10);
        scaleRightStart.x = rightWallEnd.x + SizeUtils.dp2px(10);
        scaleRightStart.y = rightWallEnd.y - SizeUtils.dp2px(10);
        scaleBottom.x = scaleStart.x;
        scaleBottom.y = topCenter.y + SizeUtils.dp2px(40);
        scaleEndPoint.x = scaleRightStart.x;
        scaleEndPoint.y = scaleBottom.y;
        // 正方向
        scaleLength = scaleStart.y - scaleBottom.y;
        // Dividing by 73 gaps for 74 ticks puts tick 0 at scaleStart and tick 73 at scaleBottom;
        // this count must match maxScaleIndex in onDraw.
        tickSpacing = scaleLength / (74f - 1);
        bitmapBounds.top = leftWallTop.y;
        bitmapBounds.bottom = bulbCenter.y;
        bitmapBounds.left = leftCurveStart.x;
        bitmapBounds.right = tubeRightCurveEnd.x;
    }

    /**
     * 根据温度设置动画
     *
     * @param value 设置的值
     */
    public void setCurrentTempValue(int value) {
        // This is only a lower bound, at tick 0. Values above the scale are limited later by the
        // topCenter clamp in onDraw.
        value = Math.max(-24, value);
        ObjectAnimator tempAnimator = createTempAnimator(value);
        // Every call animates from -24, so the mercury drops to the bottom and climbs again
        // instead of moving from its current level.
        tempAnimator.start();
    }

    /**
     * 动画通过属性名 "mCurrentTempValue" 回调，保存温度值并刷新界面
     *
     * @param tempValue 当前温度值
     */
    public void setMCurrentTempValue(int tempValue) {
        currentTempValue = tempValue;
        // postInvalidate schedules onDraw, which re-derives the mercury top from the stored value;
        // it can be called from threads other than the UI thread.
        postInvalidate();
    }

    /**
     * 创建动画
     *
     * @param value 动画结束时候的值
     * @return 温度变化的ObjectAnimator
     */
    private ObjectAnimator createTempAnimator(int value) {
        if (null == tempAnimator) {
            // ObjectAnimator finds setMCurrentTempValue by reflection, from this property name
            // with its first letter capitalised, so renaming that setter stops the animation from
            // updating the view.
            tempAnimator = ObjectAnimator.ofInt(this, "mCurrentTempValue", -24);
        }
        tempAnimator.setDuration(2000);
        // The start and end values are reset on each call, so one animator instance is reused; it
        // runs 2000 ms whatever the distance.
        tempAnimator.setIntValues(-24, value);
        return tempAnimator;
    }

    /**
     * 获取文字垂直居中的偏移量
     *
     * @param paint 指定绘制的画笔
     * @return 偏移量
     */
    public static float getTextCenterOffset(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // ascent is negative, so descent - ascent is the line height, and the result is how far
        // the baseline sits below the intended centre line. For example, ascent -11 and descent 3
        // give 14 / 2 - 3 = 4.
        return ((fontMetrics.descent - fontMetrics.ascent) / 2) - fontMetrics.descent;
    }

    /**
     * 获取字符串在某个画笔下的文字边界
     *
     * @param text  待测量字串
     * @param paint 用于测量的参照画笔
     * @return 边界Rect
     */
    private Rect getTextBounds(String text, Paint paint) {
        // Returns null for empty text or a null paint; the calls in onDraw pass non-empty strings.
        if (StringUtils.isEmpty(text) || null == paint) {
            return null;
        }

        Rect result = new Rect();
        // Fills result with the glyphs' tight bounds, which onDraw uses for label width and
        // height.
        paint.getTextBounds(text, 0, text.length(), result);
        return result;
    }
}
