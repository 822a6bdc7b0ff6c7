/*
 * Draws a half-dial protractor centred on the middle of the view's bottom edge, with a tick for
 * each degree from 0 on the left through 90 at the top to 180 on the right, plus a pointer the
 * user drags. onSizeChanged sets the outer radius from the width. onDraw rotates the canvas about
 * the bottom-centre to place the ticks, labels and pointer. onTouchEvent turns each drag position
 * into an angle, clamps it to 0–180, reports it to the listener and asks for a redraw, so
 * currentAngle is the state that links touch handling and drawing.
 */
package app.ui.dial;

import com.scan.yiliangscan.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import listener.AngleChangeListener;

public class AngleDialView extends View {

    private final static String TAG = AngleDialView.class.getSimpleName();
    private Paint arcPaint;
    private Paint tickPaint;
    private Paint textPaint;
    private Paint pointerPaint;
    private RectF iconBounds;
    private Bitmap icon;

    private float radius;
    private int longTickLength;
    private int shortTickLength;
    /**
     * Pointer angle in degrees, kept between 0 and 180; the start value of 90 points straight up.
     */
    private float currentAngle = 90;
    private int iconWidth;
    private int iconHeight;

    public AngleDialView(Context context) {
        this(context, null);
    }

    public AngleDialView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AngleDialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iconBounds = new RectF();
        initSizes();
    }

    /**
     * Gives how far below a reference point the baseline must sit. It adds the baseline-to-centre
     * distance from the font metrics to half the glyph height, using integer division. Example:
     * top -20, bottom 5 and height 14 give 25/2 - 5 = 7, plus 7, so 14. A null rectangle gives 0.
     */
    private int measureTextOffset(Rect bounds) {
        if (bounds != null) {
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            // Distance from the baseline to the vertical centre of the text
            int baseline = (fontMetricsInt.bottom - fontMetricsInt.top) / 2
                    - fontMetricsInt.bottom;
            return baseline + bounds.height() / 2;
        }
        return 0;
    }

    private void initSizes() {
        longTickLength = SizeUtils.dp2px(16);
        shortTickLength = SizeUtils.dp2px(5);
        icon = ImageUtils.getBitmap(R.drawable.pub_identify_4_slide_icon);

        iconWidth = iconHeight = SizeUtils.dp2px(35);
        initPaints();
    }

    /**
     * Null or empty input leaves the rectangle empty, so its width and height are 0.
     */
    private Rect measureText(String string) {
        Rect textBounds = new Rect();
        if (!StringUtils.isEmpty(string)) {
            textPaint.getTextBounds(string, 0, string.length(), textBounds);
        }

        return textBounds;
    }

    private void initPaints() {
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(SizeUtils.dp2px(1));
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(14));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        pointerPaint = new Paint();
        pointerPaint.setAntiAlias(true);
        pointerPaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
        pointerPaint.setStrokeWidth(SizeUtils.dp2px(2));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The centre is on the bottom edge, so only the upper half shows. Ticks start at the top
        // edge, so they meet this circle only when the height is about half the width.
        canvas.drawCircle(getWidth() / 2f, getHeight(), radius, arcPaint);
        int paintOffset = (int) (longTickLength + SizeUtils.dp2px(4));
        // The inner ring sits 4dp inside the long ticks. The colour is restored afterwards so the
        // next frame's outer circle uses the full colour.
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_alpha_30_ffffff));
        canvas.drawCircle(getWidth() / 2f, getHeight(), radius - paintOffset, arcPaint);
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), tickPaint);
        // Rotating -90 about the bottom-centre turns "up" to the left, so step 0 draws on the
        // left. Each later step turns one degree clockwise, ending at 180 on the right.
        canvas.rotate(-90, getWidth() / 2f, getHeight());
        for (int i = 0; i < 181; i++) {
            // Every tenth degree gets a 2dp long tick and a number label, except at 0 and 180;
            // every other degree gets a 1dp short tick.
            if (i % 10 == 0) {
                tickPaint.setStrokeWidth(SizeUtils.dp2px(2));
                canvas.drawLine(getWidth() / 2f,
                        arcPaint.getStrokeWidth(),
                        getWidth() / 2f,
                        arcPaint.getStrokeWidth() + longTickLength,
                        tickPaint);
                if (i != 0 && i != 180) {
                    String text = "" + i;
                    Rect textBounds = measureText(text);
                    int textOffset = measureTextOffset(textBounds);
                    // Centres the label on the tick, with its baseline 5.8dp plus the text offset
                    // below the long tick's end.
                    float x = getWidth() / 2f - textBounds.width() / 2f;
                    canvas.drawText(text,
                            x,
                            arcPaint.getStrokeWidth() + longTickLength + SizeUtils.dp2px(5.8f) + textOffset,
                            textPaint);
                }
            } else {
                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
                canvas.drawLine(getWidth() / 2f,
                        arcPaint.getStrokeWidth(),
                        getWidth() / 2f,
                        arcPaint.getStrokeWidth() + shortTickLength,
                        tickPaint);
            }
            // No turn after the last step, so the loop leaves the canvas at a net -90 + 180 = +90
            // degrees.
            if (i != 180) {
                canvas.rotate(1, getWidth() / 2f, getHeight());
            }
        }

        // Cancels that net +90, so the pointer rotation starts from an unturned canvas.
        canvas.rotate(-90, getWidth() / 2f, getHeight());

        // Turns by currentAngle - 90, so 0 points left, 90 up and 180 right, matching the labels;
        // 45 gives a -45 degree turn toward the upper left.
        canvas.rotate(-90 + currentAngle, getWidth() / 2f, getHeight());
        canvas.drawLine(getWidth() / 2f,
                arcPaint.getStrokeWidth(),
                getWidth() / 2f,
                getHeight(),
                pointerPaint);
        // Placed in the rotated frame just above half height, so the icon rides along the pointer,
        // halfway between rim and centre.
        float top = getHeight() / 2f - iconHeight;
        float left = getWidth() / 2f - iconWidth / 2f;
        iconBounds.top = top;
        iconBounds.left = left;
        iconBounds.right = left + iconWidth;
        iconBounds.bottom = top + iconHeight;
        canvas.drawBitmap(icon, null, iconBounds, null);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the width less half the tick stroke keeps the outer circle's stroke inside the side
        // edges.
        radius = w / 2f - tickPaint.getStrokeWidth() / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Angle counted from the left edge: 0 on the left, 180 on the right
                if (event.getX() > getWidth() / 2f) {
                    // Right half: atan2 measures the angle from the right, so it is mirrored as
                    // 180 minus it. A touch 100px right of centre and 100px above the bottom gives
                    // 45, so currentAngle becomes 135.
                    float x = event.getX() - getWidth() / 2f;
                    float y = event.getY();

                    double atan2 = Math.atan2(getHeight() - y, x);
                    String s = "angel-->" + atan2;

                    currentAngle = 90f - (float) Math.toDegrees(atan2) + 90f;
                } else {
                    // Left half: x is the distance left of centre, so the atan2 angle is used as
                    // is; 100px left and 100px up gives 45.
                    float x = getWidth() / 2f - event.getX();
                    float y = event.getY();

                    currentAngle = (float) Math.toDegrees(Math.atan2(getHeight() - y, x));
                }

                // A touch below the bottom edge makes atan2 negative, which gives under 0 on the
                // left or over 180 on the right; both are clamped to the ends.
                if (currentAngle < 0) {
                    currentAngle = 0;
                } else if (currentAngle > 180) {
                    currentAngle = 180;
                }
                String s = "currentAngel--->" + currentAngle;
                // The listener gets the clamped value on every move, and postInvalidate schedules
                // onDraw to move the pointer.
                if (resultListener != null) {
                    resultListener.onValueChanged(currentAngle);
                }
                postInvalidate();
                break;
            // Returning true for a press inside the view is what brings later move events here; a
            // press outside goes to the default handling.
            case MotionEvent.ACTION_DOWN:
                if (event.getX() < 0 || event.getX() > getWidth() || event.getY() < 0 || event.getY() > getHeight()) {
                    break;
                }
                return true;
        }

        return super.onTouchEvent(event);
    }

    /**
     * When null, drags still move the pointer but no one is notified.
     */
    private AngleChangeListener resultListener;

    public void setResultListener(AngleChangeListener resultListener) {
        this.resultListener = resultListener;
    }
}
