/*
 * Draws a vertical moisture gauge: fifty tick marks stacked evenly from the bottom edge upward,
 * with every fifth one longer, plus three labels right-aligned at the top, middle and bottom.
 * onDraw resets the drawing cursor, walks the ticks upward, then measures and places each label.
 * The two paints are built once in the constructor and reused on every draw.
 */
package app.identify.guide.ui.widget.humidity;

import com.scan.yiliangscan.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

/**
 * 水份刻度控件
 *
 */
public class MoistureScaleView extends View {
    private Paint tickPaint;
    private Paint textPaint;
    /**
     * In raw pixels, not dp; half of it is used to keep the bottom tick from being clipped by the
     * view's lower edge.
     */
    private float strokeWidth = 5;//刻度keduStroke
    private float startX;
    private float currentY;
    private int longTickLength;
    private int shortTickLength;
    private float tickEndX;
    private float lastY;
    /**
     * In sp; it is converted to pixels when the text paint is built.
     */
    private float textSize = 14.5f;


    public MoistureScaleView(Context context) {
        this(context, null);
    }

    public MoistureScaleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoistureScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        longTickLength = SizeUtils.dp2px(20);
        shortTickLength = SizeUtils.dp2px(8);

        init(context);
    }

    private void init(Context context) {
        initPaints();
    }

    private void initPaints() {
        // 刻度画笔
        tickPaint = new Paint();
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
        tickPaint.setStrokeWidth(strokeWidth);
        tickPaint.setAntiAlias(true);
        // 刻度文本画笔(bold)
        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff333333));
        textPaint.setTextSize(SizeUtils.sp2px(textSize));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Must run at the start of each onDraw because the loop moves currentY upward; without it a
     * second draw would continue from where the last one stopped. The first tick sits
     * strokeWidth/2 above the bottom so its full thickness stays inside the view.
     */
    private void resetScale() {
        startX = 0;
        currentY = getHeight() - strokeWidth / 2;
        tickEndX = SizeUtils.dp2px(8);
        lastY = currentY;
    }

    /**
     * Returns null for an empty string, so onDraw skips that label entirely.
     */
    private Rect measureText(String str) {
        if (StringUtils.isEmpty(str)) {
            return null;
        }
        Rect rect = new Rect();
        textPaint.getTextBounds(str, 0, str.length(), rect);
        return rect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        resetScale();
        // Spacing between ticks. For example, a 500 px tall view gives 10 px, so tick 1 sits at y
        // 497.5 and tick 50 at 7.5.
        float radio = getHeight() / 50f;
        for (int i = 1; i < 51; i++) {
            // i = 5, 10, ..., 50 get the long tick, so ten of the fifty are long.
            if (i % 5 == 0) {
                tickEndX = longTickLength;
            } else {
                tickEndX = shortTickLength;
            }
            // Start and end share the same y, so each tick is a horizontal line from the left
            // edge.
            canvas.drawLine(startX, currentY, tickEndX, lastY, tickPaint);
            currentY = currentY - radio;
            lastY = currentY;

        }

        Rect wet = measureText(getResources().getString(R.string.pub_identify_wet));
        if (wet != null) {
            int wetWidth = wet.width();
            int wetHeight = wet.height();
            // The label's right edge meets the view's right edge, and a baseline at the text
            // height puts the top of the glyphs at about y 0.
            int x = getWidth() - wetWidth;
            canvas.drawText(getResources().getString(R.string.pub_identify_wet), x, wetHeight, textPaint);
        }
        Rect dry = measureText(getResources().getString(R.string.pub_identify_dry));
        if (dry != null) {
            int dryWidth = dry.width();
            int dryHeight = dry.height();
            int x = getWidth() - dryWidth;
            // The baseline sits half a text height above the bottom edge.
            int y = getHeight() - dryHeight / 2;
            canvas.drawText(getResources().getString(R.string.pub_identify_dry), x, y, textPaint);
        }

        Rect comfortable = measureText(getResources().getString(R.string.pub_identify_comfortable));
        if (comfortable != null) {
            int comfortableWidth = comfortable.width();
            int comfortableHeight = comfortable.height();
            int x = getWidth() - comfortableWidth;
            // A baseline half a text height below the middle roughly centres the glyphs vertically
            // on the view.
            int y = getHeight() / 2 + comfortableHeight / 2;
            canvas.drawText(getResources().getString(R.string.pub_identify_comfortable), x, y, textPaint);
        }
    }
}
