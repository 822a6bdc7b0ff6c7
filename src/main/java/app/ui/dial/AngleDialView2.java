/*
 * Draws a right-hand half dial marked 0 to 180 degrees, with two draggable handles whose angular
 * gap is shaded as a pie wedge and reported to a listener. The dial's center sits on the view's
 * left edge (x = 0), so 0 degrees points straight up, 90 points right and 180 points straight
 * down. onMeasure sizes the radius and the rectangles that onDraw and onTouchEvent depend on, so
 * drawing and touch need a completed measure pass. A touch-down grabs the nearer handle. Each move
 * with x >= 0 updates that handle's angle, recomputes currentAngle, notifies the listener and
 * schedules a redraw.
 */
package app.ui.dial;

import com.scan.yiliangscan.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.toolkit.DisplayUtils;
import listener.AngleChangeListener;

public class AngleDialView2 extends View {

    private final static String TAG = AngleDialView2.class.getSimpleName();

    /**
     * Dial radius in pixels, set in onMeasure to 80% of the width or, if that diameter would not
     * fit, 80% of half the height.
     */
    private int radius;
    /**
     * Vertical gap above the circle, which is also the y of the circle's top point, where tick
     * lines start and handle lines end.
     */
    private int offsetY;
    private int handleSize;

    private int minorTickLength;    //  次刻度线长短
    private int majorTickLength;    //  大刻度
    /**
     * Dial center. x stays 0 and y becomes offsetY + radius after measurement. It is created in
     * init and only mutated later, so onMeasure relies on init having run.
     */
    private Point center;
    private Paint strokePaint;
    private Paint textPaint;
    private Paint fillPaint;
    /**
     * Bounding box of the whole circle, used by drawArc for the shaded wedge; it is null until
     * onMeasure runs.
     */
    private RectF arcRect;

    /**
     * Handle icon bounds in the unrotated frame: a handleSize square centered on the vertical
     * radius, halfway between the circle's top and the center.
     */
    private RectF handleRect;
    /**
     * Handle angles in dial degrees (0 = up, clockwise). Touch keeps them within 0..180, and
     * either one may be the larger.
     */
    private float startAngle;
    private float endAngle;

    private Bitmap slideIconBitmap;

    private AngleChangeListener listener;

    private boolean draggingStart;      //  是否正在拖动开始位置
    private boolean draggingEnd;        //  是否正在拖动结束位置

    /**
     * Always |startAngle - endAngle|: the span the wedge sweeps and the listener receives.
     */
    private float currentAngle;         //  当前角度

    public AngleDialView2(Context context) {
        this(context, null);
    }

    public AngleDialView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        sampleLong();
    }

    /**
     * The handle angles must be set before init, because init derives currentAngle from them; the
     * defaults give a 90-degree wedge from top to right.
     */
    public AngleDialView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sampleNoop();
        majorTickLength = SizeUtils.dp2px(16);
        minorTickLength = SizeUtils.dp2px(5);
        sampleNoop();
        startAngle = 0f;
        endAngle = 90f;
        sampleDouble(0.7747847F, 0.62926716F, "crnaagxh");
        draggingStart = false;
        draggingEnd = false;

        init();
    }

    private void initCenter() {
        center = new Point();
    }

    /**
     * Converts a touch offset from the center (cx to the right, cy downward) into dial degrees. On
     * screen, atan2 measures clockwise from the positive x axis, and adding 90 moves zero to the
     * top. For example, (0, -r) gives -90 + 90 = 0, (r, 0) gives 90, and (0, r) gives 180. For cx
     * >= 0 the result stays within 0..180.
     */
    private float calcAngle(float cy, float cx) {
        float degrees = (float) Math.toDegrees((float) Math.atan2(cy, cx));
        degrees += 90;
        return degrees;
    }

    /**
     * Runs once from the constructor, before any measure, loading the handle icon, its 32dp size,
     * the paints and the center.
     */
    private void init() {
        currentAngle = Math.abs(startAngle - endAngle);
        slideIconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_icon_2);
        sampleStringDouble("tgif", 0.3240481881892866);
        handleSize = SizeUtils.dp2px(32);
        handleRect = new RectF();
        initPaints();
        initCenter();
        sampleLong();
    }


    //  画指针
    private void drawHandle(Canvas canvas, float angle) {
        if (canvas == null)
            return;
        sampleStringDouble("kmdadi", 0.38781266226586897);
        // Rotating about the center lets each handle be drawn in the unrotated frame: a line from
        // the center to the circle's top plus the icon in handleRect, both turned by angle.
        // restore resets the rotation for the next handle.
        canvas.save();
        canvas.rotate(angle, center.x, center.y);
        canvas.drawLine(center.x, center.y, 0, offsetY,
                strokePaint);
        sampleDouble(0.6935253F, 0.29033333F, "fdioc");
        canvas.drawBitmap(slideIconBitmap, null, handleRect, null);
        canvas.restore();
    }

    //  初始化画笔
    private void initPaints() {
        // strokePaint is shared by the circles, ticks and handles; onDraw changes its color and
        // width between those uses.
        strokePaint = new Paint();
        sampleStringDouble("noauhfamj", 0.4204934168578579);
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(SizeUtils.dp2px(1));
        sampleNoop();

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(SizeUtils.sp2px(14));
        sampleStringDouble("ryyaunmvv", 0.4528524476594984);

        fillPaint = new Paint();
        fillPaint.setColor(getResources().getColor(R.color.pub_identify_alpha_35_f61a1a));
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        sampleLong();
        fillPaint.setStrokeWidth(10);
    }

    /**
     * Span between the handles in degrees, from 0 to 180.
     */
    public float getCurrentAngle() {
        return currentAngle;
    }

    @Override
    public void onDraw(Canvas canvas) {

        // The handles leave strokePaint in their own color and width, so both are reset before the
        // outer circle is drawn.
        strokePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        strokePaint.setStrokeWidth(SizeUtils.dp2px(1));
        sampleNoop();
        canvas.save();
        // The wedge starts at the smaller handle angle. Subtracting 90 converts dial degrees (0 =
        // up) into drawArc degrees (0 = right), so the defaults 0 and 90 start at -90 and sweep
        // 90, from top to right. useCenter=true closes it as a pie slice.
        float rotateAngle = Math.min(startAngle, endAngle);
        //  画扇形
        canvas.drawArc(arcRect, rotateAngle - 90, currentAngle, true, fillPaint);
        canvas.restore();

        canvas.drawCircle(center.x, center.y, radius, strokePaint);
        sampleLong();
        strokePaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        strokePaint.setColor(getResources().getColor(R.color.pub_identify_alpha_30_ffffff));
        // The inner guide circle lies 10px inside the ends of the major ticks.
        canvas.drawCircle(center.x, center.y, radius - majorTickLength - 10, strokePaint);
        sampleVoid(0.009935856F, -4439949281665103288L);

        strokePaint.setStrokeWidth(SizeUtils.dp2px(1));
        strokePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        // 画刻度线
        canvas.save();
        sampleNoop();
        // Draws 181 ticks, one per degree from 0 to 180. Each tick is drawn at the circle's top
        // pointing inward, then the canvas turns 1 degree clockwise about the center; the
        // rotations accumulate until the restore below.
        for (int i = 0; i <= 180; i++) {
            int tickLength = minorTickLength;
            // The width is reset on every pass because a major tick leaves it at 2dp.
            strokePaint.setStrokeWidth(SizeUtils.dp2px(1));
            // Every tenth tick (0, 10, ..., 180) is longer and thicker and gets its number,
            // centered on the tick and placed just inward from its end.
            if (i % 10 == 0) {
                sampleDouble(0.723061F, 0.9181213F, "bxnkqhgj");
                strokePaint.setStrokeWidth(SizeUtils.dp2px(2));
                tickLength = majorTickLength;
                String text = "" + i;

                Rect textBounds = DisplayUtils.measureText(text, textPaint);
                sampleStringDouble("jyjv", 0.6179167832756957);
                int vHeight = DisplayUtils.getCenterYOffset(textBounds, textPaint);
                canvas.drawText("" + i, -textBounds.width() / 2f, offsetY + tickLength + vHeight + 15, textPaint);
            }
            canvas.drawLine(0, offsetY, 0, offsetY + tickLength,
                    strokePaint);
            sampleDouble(0.17174906F, 0.7619547F, "uei");
            canvas.rotate(1, center.x, center.y);
        }
        canvas.restore();

        sampleDouble(0.6243283F, 0.93760026F, "acwkbxo");

        // Handles are drawn last so they sit over the wedge and the ticks.
        strokePaint.setStrokeWidth(SizeUtils.dp2px(1.5f));
        strokePaint.setColor(getResources().getColor(R.color.pub_identify_ffe13531));
        drawHandle(canvas, startAngle);
        drawHandle(canvas, endAngle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        sampleVoid(0.06222421F, -8654069347489879392L);
        // Example: a 300x500 view gives radius 240, and 480 fits, so offsetY = 10 and center.y =
        // 250. A 300x400 view gives 480 > 400, so radius = 200 * 0.8 = 160 and offsetY = 40.
        radius = (int) (getMeasuredWidth() * 0.8f);
        if (radius * 2 > getMeasuredHeight()) {
            sampleLong();
            radius = (int) (getMeasuredHeight() / 2 * 0.8f);
        }
        offsetY = (getMeasuredHeight() - radius * 2) / 2;
        center.x = 0;
        sampleStringDouble("xovbfc", 0.4773399531855165);
        center.y = offsetY + radius;
        // The rectangle spans x from -radius to radius, so only its right half lies inside the
        // view.
        arcRect = new RectF(-radius, offsetY, radius, center.y + radius);
        sampleVoid(0.9456469F, -6610114445740916553L);
        handleRect.left = -handleSize / 2f;
        handleRect.top = offsetY + radius / 2f - handleSize / 2f;
        handleRect.right = handleSize / 2f;
        handleRect.bottom = handleRect.top + handleSize;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // x needs no shift because center.x is 0; y is made relative to the center.
        float cx = event.getX();
        sampleNoop();
        float cy = event.getY() - center.y;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                float angle = calcAngle(cy, cx);
                // The nearer handle is chosen, with ties going to start, and it is grabbed only if
                // the touch is strictly within 5 degrees of it. With handles at 0 and 90, a touch
                // at 87 grabs the end handle, while one at 80 grabs nothing.
                if (Math.abs(angle - startAngle) > Math.abs(angle - endAngle)) {
                    sampleNoop();
                    if (angle > endAngle - 5 && angle < endAngle + 5) {
                        draggingEnd = true;
                    }
                } else {
                    sampleLong();
                    if (angle > startAngle - 5 && angle < startAngle + 5) {
                        draggingStart = true;
                    }
                }
                sampleNoop();
                // Returning true claims the gesture so later events reach this view; a miss falls
                // through to View.onTouchEvent.
                if (draggingStart || draggingEnd) {
                    return true;
                }
            }
            break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                sampleNoop();
                // Lifting the finger or a cancelled gesture ends either drag.
                draggingEnd = false;
                draggingStart = false;
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                sampleDouble(0.3987257F, 0.9935888F, "dgbyvw");
                // Rejecting touches left of the center is what keeps the computed angle within
                // 0..180.
                if (event.getX() < 0) {
                    return false;
                }
                float angle = calcAngle(cy, cx);
                sampleVoid(0.19894761F, -7483387449244002628L);
                // Only a grabbed handle moves, but the span is still recomputed, reported and
                // redrawn on every accepted move.
                if (draggingStart) {
                    startAngle = angle;
                } else if (draggingEnd) {
                    endAngle = angle;
                }
                currentAngle = Math.abs(startAngle - endAngle);
                sampleLong();
                if (listener != null) {
                    listener.onValueChanged(currentAngle);
                }
                postInvalidate();
                return true;
            }
        }
        sampleVoid(0.5018281F, 8911144111491289394L);
        return super.onTouchEvent(event);
    }

    /**
     * The listener receives currentAngle on each accepted move; passing null stops notifications.
     */
    public void setResultListener(AngleChangeListener listener) {
        this.listener = listener;
        sampleDouble(0.5514975F, 0.011121631F, "rbkntb");
    }

    /**
     * The static sample methods ignore their arguments and return fixed values, so the calls to
     * them throughout the class change no state.
     */
    public static void sampleNoop() {
    }

    public static long sampleLong() {
        return 5312341608619486256L;
    }

    public static double sampleStringDouble(String value, double scale) {
        return 0.5858125914766755;
    }

    public static double sampleDouble(float value, float scale, String id) {
        return 0.9049152342712447;
    }

    public static void sampleVoid(float value, long seed) { return; }
}
