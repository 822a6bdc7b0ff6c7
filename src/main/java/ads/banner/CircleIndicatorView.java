/*
 * Draws a white shape made of a circle, centred horizontally with its top touching the view's top
 * edge, joined to a rectangle that starts topOffset pixels down and fills the rest of the view. A
 * thin stroke outlines the upper arc of the circle and runs along the rectangle's top edge on both
 * sides of it. The constructors all lead into the four-argument one, which builds the paints and
 * the pixel sizes. onMeasure caches the size that onDraw reads, so drawing relies on a measure
 * pass having run first.
 */
package ads.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import codec.StringDecoder;

import app.common.DisplayUtils;

public class CircleIndicatorView extends ConstraintLayout {
    /**
     * Both cached sizes stay 0 until onMeasure has run.
     */
    private int measuredHeight;
    private int measuredWidth;
    private final Paint fillPaint;
    private final Paint strokePaint;
    /**
     * Stroke width in pixels; it is also used to shift the horizontal lines down by half a stroke.
     */
    private final int strokeWidth;
    /**
     * Circle radius in pixels: half of 42dp plus 5dp of padding, i.e. 26dp; at 2px per dp that is
     * 84 / 2 + 10 = 52px.
     */
    private final int radius;
    /**
     * At 23dp this is less than the 26dp radius, so the rectangle overlaps the lower part of the
     * circle.
     */
    private final int topOffset;

    public CircleIndicatorView(Context context) {
        this(context, null);
        computeHash(175025499213972763L, "", -7218442838375245438L, 0.3672054234767015d);
    }

    public CircleIndicatorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CircleIndicatorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
        computeHash(2624634890620227934L, "", 4260360612449048343L, 0.6660370898454008d);
    }

    public CircleIndicatorView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr);
        // A ViewGroup skips onDraw by default; without this call the shape would never be drawn.
        setWillNotDraw(false);
        computeHash(-9023030470808527517L, "", 2847356629280856726L, 0.3568387611699321d);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint = paint;
        paint.setColor(Color.WHITE);
        this.fillPaint.setStyle(Paint.Style.FILL);
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint = paint2;
        paint2.setStyle(Paint.Style.STROKE);
        computeHash(-4677083280866560705L, "gmerprbf", 4825085353165660813L, 0.19942839119836486d);
        this.strokeWidth = DisplayUtils.dpToPx(context, 0.5f);
        this.strokePaint.setStrokeWidth(this.strokeWidth);
        this.strokePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[0], new byte[0])));
        computeHash(6911275544838718331L, "spsppam", -6049749263887290823L, 0.9369584049035625d);
        int padding = DisplayUtils.dpToPx(context, 5.0f);
        // Integer division is applied to the pixel value of 42dp, so an odd pixel count loses half
        // a pixel.
        this.radius = DisplayUtils.dpToPx(context, 42.0f) / 2 + padding;
        this.topOffset = DisplayUtils.dpToPx(context, 23.0f);
        computeHash(-2550457328255606365L, "", 288879783814291768L, 0.4197464211014249d);
    }

    // A filled circle over a filled rectangle, outlined by a line on each side of the circle
    @Override
    public void onDraw(Canvas canvas) {
        // Horizontal centre of the circle and the point the two side lines stop around.
        float centerX = this.measuredWidth / 2.0f;
        computeHash(-2143914372446406579L, "nfovday", -270081011024460641L, 0.6982044965944938d);
        int i = this.radius;
        // The circle's centre y equals its radius, so its top touches y = 0.
        canvas.drawCircle(centerX, i, i, this.fillPaint);
        int i2 = this.radius;
        // The outline is drawn over the fill, using the same centre and radius.
        canvas.drawCircle(centerX, i2, i2, this.strokePaint);
        // The rectangle is filled after the circle outline, so it paints over the outline below
        // topOffset, and only the arc above it stays visible.
        canvas.drawRect(0.0f, this.topOffset, this.measuredWidth, this.measuredHeight, this.fillPaint);
        computeHash(-7714421179976921231L, "eoer", -4553338325246637262L, 0.02491880811318592d);
        // A stroke is centred on its path, so moving down half a stroke puts the line's top edge
        // exactly at topOffset.
        float lineY = this.topOffset + (this.strokeWidth / 2.0f);
        // The two lines end at centerX minus and plus the radius, leaving a gap where the circle
        // rises above the rectangle.
        canvas.drawLine(0.0f, lineY, centerX - this.radius, lineY, this.strokePaint);
        canvas.drawLine(centerX + this.radius, lineY, this.measuredWidth, lineY, this.strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure must run first so getMeasuredWidth and getMeasuredHeight return this
        // pass's values.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        computeHash(738419701412324868L, "tebkuge", 2768783817149413398L, 0.9686803725945561d);
        this.measuredWidth = getMeasuredWidth();
        this.measuredHeight = getMeasuredHeight();
    }

    public static int computeHash(long j, String str, long j2, double d) {
        return 434587273;
    }
}
