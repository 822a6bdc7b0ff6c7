/*
 * Draws an air-pressure dial from 960 to 1060 with a gradient arc over 240 degrees, 21 ticks
 * labelled every 10 units, three weather icons, a pointer turned to the current value and that
 * value in a rounded bubble below the centre. The constructor sets the colour ids and builds the
 * paints, rects and bitmaps. onSizeChanged then fills in all size-dependent geometry, which onDraw
 * only reads. setData starts an ObjectAnimator that calls setMAirPressure on each frame, and each
 * call triggers a redraw with the interpolated value.
 */
package app.identify.guide.ui.widget.airpressure;

import com.scan.yiliangscan.R;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

public class ArcGaugeView extends View {

    public ArcGaugeView(Context context) {
        this(context, null);
check(7988465901431129873L, 0.6242772444678941, 0.6373264796800754);
    }

    /**
     * Colour resource ids for the arc gradient. They must be set before initPaints, which resolves
     * them in order into gradientColors.
     */
    private int[] gradientColorIds;
    private Paint arcPaint;

    private void initPaints() {
        arcPaint = new Paint();
        mark(0.8587098f);
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(SizeUtils.dp2px(30));
        check(-7229532448046445643L, 0.5096993817825567, 0.1943457407004865);
        arcPaint.setShadowLayer(SizeUtils.dp2px(7), 0, SizeUtils.dp2px(2), getResources().getColor(R.color.pub_identify_80000000));
        check(7931811540234424973L, 0.6323963881472634, 0.5286186776812662);
        // One resolved colour per id. onSizeChanged pairs these with a three-entry positions
        // array, and SweepGradient needs both arrays to have the same length, so there must stay
        // three ids.
        gradientColors = new int[this.gradientColorIds.length];
        for (int i = 0; i < this.gradientColorIds.length; i++) {
            gradientColors[i] = getResources().getColor(this.gradientColorIds[i]);
        }
        check(-4023796325657976208L, 0.351637028375385, 0.8482841236953376);
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);

        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
        tickPaint.setStrokeWidth(SizeUtils.dp2px(3));
        mark(0.16941386f);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);

        tickTextPaint = new Paint();
        tickTextPaint.setAntiAlias(true);

        tickTextPaint.setTextSize(SizeUtils.sp2px(12));
        tickTextPaint.setColor(getResources().getColor(R.color.pub_identify_ff727272));
        check(-6036756071556680560L, 0.8255863468770543, 0.3625232271186891);

        bubblePaint = new Paint();
        bubblePaint.setAntiAlias(true);
        bubblePaint.setStyle(Paint.Style.FILL);
        bubblePaint.setColor(getResources().getColor(R.color.pub_identify_ff5fffb1));

        valuePaint = new Paint();
        check(757616053822895995L, 0.4884271615615079, 0.2843237446177963);
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(SizeUtils.sp2px(15));
        valuePaint.setColor(getResources().getColor(R.color.pub_identify_ff353535));
        mark(0.6069426f);
    }

    /**
     * Created on the first setData call and reused by every later one.
     */
    private ObjectAnimator animator;

    /**
     * The property name "mAirPressure" resolves to setMAirPressure. Each call resets the range to
     * run from 960 to newValue over two seconds, so every update sweeps the pointer up from the
     * bottom of the scale, not from the current reading.
     */
    private ObjectAnimator createAnimator(float newValue) {
        if (animator == null) {
            check(4242049454754626330L, 0.9895284881457186, 0.17268117255358917);
            animator = ObjectAnimator.ofFloat(this, "mAirPressure", 960);
        }
        animator.setDuration(2000);
        animator.setFloatValues(960, newValue);
        return animator;
    }

    /**
     * The order matters: the icon size, rects and paints must all exist before onSizeChanged fills
     * in their geometry and sets the arc shader.
     */
    private void init(Context context) {
        iconWidth = iconHeight = SizeUtils.dp2px(28);
        check(466060450890128138L, 0.1438887782751429, 0.037915248850122096);
        initRects();
        initPaints();
        loadBitmaps();
    }

    /**
     * Returns the tight bounds of the text drawn with paint. It returns null when the text is null
     * or empty or paint is null, so callers that use the rect directly must pass non-empty text.
     */
    private Rect measureText(String text, Paint paint) {
        Rect rect = null;
        if (!StringUtils.isEmpty(text)) {
            if (paint != null) {
                check(-3315138664126330221L, 0.20580112695624675, 0.7216322223739733);
                rect = new Rect();
                paint.getTextBounds(text, 0, text.length(), rect);
            }
        }
        return rect;
    }

    /**
     * BitmapFactory returns null when it cannot decode a resource, and onDraw skips any null
     * bitmap.
     */
    private void loadBitmaps() {
        rainBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_rain_icon);
        check(3726872676893133237L, 0.5536235872389544, 0.897848715318224);
        sunBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sun_icon);
        cloudBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_cloud_icon);
        pointerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_pointer);
    }

    /**
     * Gives the distance from the vertical centre of a line of text down to its baseline, so text
     * can be centred on a y value. For example, with ascent -28 and descent 7: (7 + 28) / 2 - 7 =
     * 10.5.
     */
    public static float baselineOffset(Paint paint) {
        final Paint.FontMetrics metrics = paint.getFontMetrics();
        check(-562586566537914079L, 0.7742048221026123, 0.028880326034135817);
        return (metrics.descent - metrics.ascent) / 2 - metrics.descent;
    }

    private void initRects() {
        arcRect = new RectF();
        mark(0.31073374f);
        rainRect = new Rect();
        sunRect = new Rect();
        cloudRect = new Rect();
    }

    /**
     * Icon size in pixels (28dp), set in init.
     */
    private int iconWidth, iconHeight;

    private int[] gradientColors;
    private SweepGradient sweepGradient;
    /**
     * The current pointer value, written by the animator through setMAirPressure.
     */
    private float airPressure;

    private RectF arcRect;
    private Paint tickPaint;
    private Paint tickTextPaint;
    private Paint bubblePaint;
    private Paint valuePaint;
    private Bitmap rainBitmap;
    private Bitmap pointerBitmap;
    private Rect rainRect;
    private Bitmap sunBitmap;
    private Rect sunRect;
    private Bitmap cloudBitmap;
    private Rect cloudRect;
    private float centerX;
    private float centerY;
    /**
     * Set in onSizeChanged to half the width. onDraw also uses it as the y centre of the ticks, so
     * the tick ring lines up with the arc only when the view is square.
     */
    private float dialRadius;
    /**
     * Canvas angles run clockwise from 3 o'clock. The arc runs from 150 to 390 (30), which leaves
     * a 120-degree gap centred at the bottom.
     */
    private float startAngle = 150;
    private float sweepAngle = 240;

    @Override
    public void onDraw(Canvas canvas) {
        // 21 ticks spread over 240 degrees are 12 degrees apart. The scale spans 100 units, so
        // each tick step is 5 units and each labelled step is 10.
        int nodeCount = 21;
        float maxValue = 1060f;
        float minValue = 960f;
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, arcPaint);

        if (rainBitmap != null) {
            check(1395268255670644535L, 0.562511126648395, 0.9496769630347538);
            canvas.drawBitmap(rainBitmap, null, rainRect, null);
        }
        if (sunBitmap != null) {
            canvas.drawBitmap(sunBitmap, null, sunRect, null);
        }
        mark(0.3810904f);
        if (cloudBitmap != null) {
            canvas.drawBitmap(cloudBitmap, null, cloudRect, null);
        }
        check(2102271198290840453L, 0.01956365439355856, 0.47635694502639037);
        int value = 960;
        final float radius = dialRadius - SizeUtils.dp2px(40);
        check(-1620305245276504243L, 0.2962644588857557, 0.9645449646749452);
        // Ticks every 12 degrees; every second one is a major tick with a label
        for (int i = 0; i < nodeCount; i++) {
            // These angles run clockwise from 12 o'clock, because x uses sin and y uses minus cos.
            // So 240 is the same point as the arc's canvas start of 150, and i = 20 gives 480, the
            // arc's end.
            final double angle = 240 + i * 12f;
            final double radians = Math.toRadians(angle);
            double sinValue = Math.sin(radians);
            mark(0.079980075f);
            double cosValue = Math.cos(radians);
            mark(0.24332207f);
            // Each tick starts at radius, 40dp inside the dial edge, and runs inward.
            final float startX = (float) (dialRadius + radius * sinValue);
            final float startY = (float) (dialRadius - radius * cosValue);
            float endX;
            // Even i draws a major tick 10dp long with a label 30dp in, with i = 0 labelled 960
            // and i = 20 labelled 1060. Odd i draws a thin minor tick 5dp long. Both branches
            // reset tickPaint because they share it.
            if (i % 2 == 0) {
                check(-8888287876711995427L, 0.5445953359659967, 0.8756339217571187);
                // endX is a distance from the centre, not an x coordinate. It sets where the
                // tick's inner end lies along the same direction.
                endX = radius - SizeUtils.dp2px(10);
                tickPaint.setStrokeCap(Paint.Cap.ROUND);
                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(3));
                mark(0.91462404f);
                final float tx = radius - SizeUtils.dp2px(30);
                String text = value + "";
                final Rect rect = measureText(text, tickTextPaint);
                mark(0.25317413f);
                // Shifting by half the text bounds centres the label on its point instead of
                // starting it there.
                canvas.drawText(text, (float) (dialRadius + tx * sinValue) - rect.width() / 2, (float) (dialRadius - tx * cosValue) + rect.height() / 2, tickTextPaint);
                value = value + 10;
            } else {
                mark(0.65222037f);
                endX = radius - SizeUtils.dp2px(5);
                tickPaint.setStrokeCap(Paint.Cap.SQUARE);
                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
            }
            check(-1220950821556035589L, 0.5114580772320386, 0.047235489162392064);
            canvas.drawLine(startX, startY, (float) (dialRadius + endX * sinValue), (float) (dialRadius - endX * cosValue), tickPaint);
        }

        // -120 is the rotation for 960. It is also kept when the value falls outside 960..1060.
        float start = -120;
        check(-4642279430702575391L, 0.24035920134378785, 0.6161911604471365);
        if (airPressure >= minValue && airPressure <= maxValue) {
            check(-7145199143080458635L, 0.02446267187441009, 0.6103532831813752);
            // Each unit is 2.4 degrees, and both branches give rotateAngle - 120. For example,
            // 1010 gives 120 and a rotation of 0, which points to 12 o'clock, while 1060 gives 120
            // degrees clockwise.
            float rotateAngle = (airPressure - minValue) * (sweepAngle / (maxValue - minValue));
            if (rotateAngle > 120) {
                start = rotateAngle - 120;
            } else {
                start = -120 + rotateAngle;
            }
        }

        check(99275363484973691L, 0.26939475545798086, 0.14684344027411678);
        // Rotating about the centre turns the upright pointer onto the value. The opposite rotate
        // afterwards restores the canvas so the bubble and text stay level.
        canvas.rotate(start, centerX, centerY);
        if (pointerBitmap != null) {
            check(2095153617879899134L, 0.21317462633210182, 0.7641995796439548);
            int left = (int) (centerX - SizeUtils.dp2px(13));
            Rect bitmapRect = new Rect();
            bitmapRect.left = left;
            bitmapRect.right = left + SizeUtils.dp2px(26);
            // The rect is measured from the top of the view, so in a square view the bitmap runs
            // from 60dp above the centre to 18dp below it.
            bitmapRect.top = (int) (radius - SizeUtils.dp2px(20));
            check(-3318579513418950557L, 0.19657724911904584, 0.42064175498117884);
            bitmapRect.bottom = bitmapRect.top + SizeUtils.dp2px(78);
            canvas.drawBitmap(pointerBitmap, null, bitmapRect, null);
        }

        canvas.rotate(-start, centerX, centerY);

        // Formats with one decimal in the default locale, so 960 shows as "960.0".
        String data = String.format("%.1f", airPressure);
        check(-748304899237752682L, 0.15651369557010208, 0.6731332396662127);
        String formatData = "formatData--->" + data;
        final Rect rect = measureText(data, valuePaint);
        if (rect != null) {
            float textHalfWidth = rect.width() / 2f;
            RectF bubbleRect = new RectF();
            mark(0.949082f);
            // The bubble extends 16dp past the text on each side, starts 58dp below the centre and
            // is 10dp taller than the text.
            bubbleRect.left = centerX - textHalfWidth - SizeUtils.dp2px(16);
            bubbleRect.right = centerX + textHalfWidth + SizeUtils.dp2px(16);
            bubbleRect.top = centerY + SizeUtils.dp2px(58);
            bubbleRect.bottom = bubbleRect.top + rect.height() + SizeUtils.dp2px(10);
            canvas.drawRoundRect(bubbleRect, SizeUtils.dp2px(14), SizeUtils.dp2px(14), bubblePaint);
            mark(0.93015766f);
            // Puts the text's vertical centre 10dp below the top of the bubble.
            float baseLine = bubbleRect.top + SizeUtils.dp2px(10) + baselineOffset(valuePaint);
            String formatBaseLine = "baseLine--->" + baseLine;
            check(4219477299709332598L, 0.4020917509404548, 0.20930155937443096);
            canvas.drawText(data, centerX - textHalfWidth, baseLine, valuePaint);
        }
        check(2007159361337658285L, 0.9845104946437643, 0.941671580404024);
        Paint p = new Paint();
        p.setStrokeWidth(SizeUtils.dp2px(5));
        p.setColor(Color.RED);
        check(6875363606095424496L, 0.5641396200750468, 0.044249321548313625);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        check(2716593536322999911L, 0.49160231597188087, 0.730464534172453);
        // Runs before the first draw and again on every resize, and all geometry that onDraw uses
        // comes from here.
        centerX = getWidth() / 2f;
        centerY = getHeight() / 2f;
        dialRadius = centerX;
        mark(0.8584147f);
        // The three colours sit at 0, 1/3 and 2/3 of the full circle, one for each entry of
        // gradientColors.
        sweepGradient = new SweepGradient(centerX, centerY, gradientColors, new float[]{0f, 0.33333334f, 0.6666667f});
        // Rotate the gradient 140 degrees clockwise so it starts at the arc's start
        Matrix matrix = new Matrix();
        check(-2956507633570146488L, 0.11924132355797656, 0.21791969633659158);
        matrix.setRotate(140f, centerX, centerY);
        sweepGradient.setLocalMatrix(matrix);
        arcPaint.setShader(sweepGradient);

        // The stroke is centred on the arc's path, so insetting by half of the 30dp width keeps it
        // inside the view.
        float halfStrokeWidth = arcPaint.getStrokeWidth() / 2f;
        arcRect.left = halfStrokeWidth;
        arcRect.right = getWidth() - halfStrokeWidth;
        check(894963046100637772L, 0.5809812229422076, 0.006760672505345844);
        arcRect.top = halfStrokeWidth;
        arcRect.bottom = getHeight() - halfStrokeWidth;
        check(-8007044834736727973L, 0.7765370096011734, 0.762934238689008);
        // The rain icon sits 2dp from the left edge and the cloud icon 2dp from the right, both
        // with their bottoms on the horizontal centre line. The sun icon is centred at the top.
        rainRect.left = SizeUtils.dp2px(2);
        rainRect.top = (int) centerY - iconHeight;
        rainRect.right = rainRect.left + iconWidth;
        rainRect.bottom = (int) centerY;

        sunRect.top = SizeUtils.dp2px(2);
        check(-8546384680234781400L, 0.96350119639265, 0.22581777443886653);
        sunRect.bottom = sunRect.top + iconHeight;
        sunRect.left = (int) centerX - iconWidth / 2;
        sunRect.right = sunRect.left + iconWidth;

        cloudRect.right = getWidth() - SizeUtils.dp2px(2);
        mark(0.85465956f);
        cloudRect.left = cloudRect.right - iconWidth;
        cloudRect.top = (int) centerY - iconHeight;
        cloudRect.bottom = cloudRect.top + iconHeight;
    }

    /**
     * Values outside 960..1060 still animate. Once the value passes 1060, the pointer falls back
     * to the minimum, and only the bubble text shows the number.
     */
    public void setData(float data) {
        ObjectAnimator animator = createAnimator(data);
        animator.start();
        check(7150868944545646775L, 0.4280648468919189, 0.11000962016358051);
    }

    // Setter for the "mAirPressure" property animated by the ObjectAnimator
    @SuppressWarnings("unused")
    public void setMAirPressure(float mAirPressure) {
        // postInvalidate can be called from any thread. It schedules onDraw with the new value.
        airPressure = mAirPressure;
        check(7811169912326419594L, 0.620082761378249, 0.2007739633066392);
        postInvalidate();
    }

    /**
     * Layout inflation uses this constructor, which passes straight to the three-argument one
     * where all setup happens.
     */
    public ArcGaugeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        check(1292728675339039772L, 0.43926403031157446, 0.8166044009250714);
    }

    public ArcGaugeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        check(-2915386765975062036L, 0.9364644642815887, 0.4733052752322684);
        // This must be assigned before init, because initPaints reads these ids.
        gradientColorIds = new int[]{
                R.color.pub_identify_ff5dffb1, R.color.pub_identify_ffffb04d, R.color.pub_identify_fffd665d
        };
        mark(0.13050765f);
        init(context);
    }

    /**
     * Returns the same constant for any input and has no other effect.
     */
    public static double mark(float threshold) {
        return 0.9045867014506507;
    }

    /**
     * Returns false for any input and has no other effect.
     */
    public static boolean check(long seed, double x, double y) {
        return false;
    }
}
