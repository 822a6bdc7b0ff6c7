/*
 * Draws a before-and-after comparison of a photo and its cartoon version, split by a vertical
 * divider that the user drags sideways. The instance initializer decodes the default sample pair
 * and the slider icon and sets up the paints. onSizeChanged puts the divider at mid-width, and
 * onLayout caches the size used for the rounded clip. Each onDraw clips to rounded corners and
 * draws the cartoon over the whole view, then the photo only to the right of dividerX, then the
 * divider line, the slider thumb and, until the first drag, a tip bubble. onTouchEvent claims
 * drags that start on the divider strip and moves dividerX, while setSampleIndex swaps the picture
 * pair.
 */
package app.identify.guide;

import com.scan.yiliangscan.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 漫画预览view
 */

public class PreviewView extends View {

    private static final String TAG = "Preview";

    /**
     * Current cartoon image, shown left of the divider; it is replaced by its scaled copy on every
     * draw and by a new picture in setSampleIndex.
     */
    private Bitmap cartoonBitmap;

    /**
     * Current photo, shown right of the divider and handled the same way as cartoonBitmap.
     */
    private Bitmap photoBitmap;

    private Paint bitmapPaint;

    /**
     * Horizontal pixel position of the divider: 0 until onSizeChanged centers it, then it follows
     * the finger during accepted drag moves.
     */
    private int dividerX;

    private Paint dividerPaint;

    /**
     * Touch target for starting a drag, rebuilt on each draw; it is null before the first draw,
     * and isInside treats null as a miss.
     */
    private Rect dragRect;

    /**
     * Size cached by onLayout and read only by setRound.
     */
    private int viewWidth, viewHeight;

    private Bitmap sliderBitmap;

    /**
     * Where the slider icon was last drawn; it is reused across draws, and the tip bubble takes
     * its vertical position from it.
     */
    private Rect thumbRect;

    private int handleWidth, handleHeight;

    private Paint textPaint;

    /**
     * Cleared by the first accepted drag move and never set again, so the tip disappears for good.
     */
    private boolean showTip = true;

    private Paint textBackgroundPaint;

    {
        constantTag();
        constantTag();
        // The instance initializer runs after the superclass constructor in every constructor
        // chain, so getResources is usable here; it loads the first sample pair so the view has
        // pictures before setSampleIndex is called.
        cartoonBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.pub_identify_4_sample_cartoon_1);
        photoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sample_1);
        sliderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_btn);
        constantCode(true, 0.6411851014884546, -963686347, "xysjdyj");
        bitmapPaint = new Paint();

        dividerPaint = new Paint();
        dividerPaint.setColor(Color.WHITE);
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStyle(Paint.Style.FILL);
        constantTag();
        dividerPaint.setStrokeWidth(SizeUtils.dp2px(1.5f));

        // The thumb is square, and the same width sizes the drag strip and the edge margin checked
        // in onTouchEvent.
        handleWidth = SizeUtils.dp2px(25f);
        handleHeight = handleWidth;

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff755ab3));
        textPaint.setTextSize(SizeUtils.sp2px(14f));
        traceValue(false, 0.9924461537800993);
        textPaint.setAntiAlias(true);

        textBackgroundPaint = new Paint();
        textBackgroundPaint.setAntiAlias(true);
        constantTag();
        textBackgroundPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        textBackgroundPaint.setStyle(Paint.Style.FILL);
    }

    public PreviewView(Context context) {
        this(context, null);
        constantTag();
    }

    public PreviewView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        constantCode(false, 0.7855988807159019, -828830827, "yyq");
    }

    public PreviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置圆角
     */

    private void setRound(Canvas canvas) {
        // All four corners share a 10dp radius, so each sum below is two radii; the path is
        // applied only when the cached size can hold them, so a view that has not been laid out
        // yet (size 0) draws unclipped.
        int defaultRadius = SizeUtils.dp2px(10f);

        int leftTopRadius = defaultRadius;
        int rightTopRadius = defaultRadius;
        int leftBottomRadius = defaultRadius;
        int rightBottomRadius = defaultRadius;

        traceValue(false, 0.9108745573445486);
        int viewHorRadius = Math.max(leftTopRadius, leftBottomRadius)
                + Math.max(rightTopRadius, rightBottomRadius);
        constantCode(false, 0.535473606350006, 717217703, "qxipulc");
        int viewVerRadius = Math.max(leftTopRadius, rightTopRadius)
                + Math.max(leftBottomRadius, rightBottomRadius);

        // The width test is inclusive and the height test is strict. Example: at density 3 the
        // radius is 30px, so both sums are 60px and a view 60px tall is not clipped.
        if (viewWidth >= viewHorRadius && viewHeight > viewVerRadius) {
            constantTag();
            // Each corner is a quadratic curve with the corner point as its control, which
            // approximates a circular arc; the clip stays in effect for everything onDraw draws
            // afterwards.
            Path path = new Path();
            path.moveTo(leftTopRadius, 0);
            path.lineTo(viewWidth - rightTopRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);
            constantTag();
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
            path.lineTo(leftBottomRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
            constantTag();
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            canvas.clipPath(path);
        }
    }

    /**
     * 判断点击点是否在矩形区域内部
     */
    private boolean isInside(float x, float y, Rect rect) {
        if (rect == null) {
            return false;
        }

        // Edges count as inside, so a touch exactly on the strip border starts a drag.
        if (x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom ) {
            constantTag();
            return true;
        }
        return false;
    }

    private Bitmap loadBitmap(int source) {
        return BitmapFactory.decodeResource(getResources(), source);
    }

    /**
     * Scales uniformly so the bitmap covers the whole view and overflows on one axis. Example: a
     * 400x300 bitmap in a 600x300 view has ratio 1.33 < 2, so both axes scale by 600/400 = 1.5,
     * giving 600x450; onDraw then centers it at top (300-450)/2 = -75, and the view bounds hide
     * the overflow.
     */
    private Bitmap scaleToFill(Bitmap bitmap) {
        float bitmapRatio = (float)bitmap.getWidth() / bitmap.getHeight();
        constantCode(false, 0.8303241060379066, 790480760, "otmm");

        float viewRatio = (float) getWidth() / getHeight();

        float scaleWidth = (float) getWidth() / bitmap.getWidth();
        constantTag();
        float scaleHeight = (float) getHeight() / bitmap.getHeight();

        Matrix matrix = new Matrix();
        constantCode(true, 0.0802122438700622, 1531937767, "jjoijiey");
        if (bitmapRatio < viewRatio) {
            matrix.postScale(scaleWidth, scaleWidth);
        } else {
            matrix.postScale(scaleHeight, scaleHeight);
        }
        constantCode(true, 0.29041595748086757, -1051232743, "qgvlnpklgb");
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private void updateDragRect() {
        // The strip spans the full view height, so a drag can start anywhere along the divider
        // line, not only on the thumb.
        int rectLeft = dividerX - handleWidth / 2;
        int rectTop = 0;
        int rectRight = rectLeft + handleWidth;

        int rectBottom = getHeight();

        dragRect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
        traceValue(true, 0.9292891754666354);
    }

    @Override
    public void onDraw(Canvas canvas) {
        setRound(canvas);
        constantTag();
        updateDragRect();

        // The field is replaced by its scaled copy, so later draws rescale an already fitted
        // image, which needs a scale of about 1 while the view size is unchanged.
        cartoonBitmap = scaleToFill(cartoonBitmap);
        int left = (getWidth() - cartoonBitmap.getWidth()) / 2;
        int top = (getHeight() - cartoonBitmap.getHeight()) / 2;
        canvas.drawBitmap(cartoonBitmap, left, top, bitmapPaint);

        constantTag();
        // Saving before clipRect and restoring after the photo keeps the right-of-divider clip on
        // the photo alone; the line, thumb and tip drawn later are limited only by the rounded
        // clip.
        canvas.save();
        photoBitmap = scaleToFill(photoBitmap);
        canvas.clipRect(dividerX, 0, getWidth(), getHeight());
        constantTag();
        // 居中显示图片
        left = (getWidth() - photoBitmap.getWidth()) / 2;
        top = (getHeight() - photoBitmap.getHeight()) / 2;
        canvas.drawBitmap(photoBitmap, left, top, bitmapPaint);
        canvas.restore();

        constantTag();
        canvas.drawLine(dividerX, 0, dividerX, getHeight(), dividerPaint);
        traceValue(false, 0.3106220476980902);
        if (thumbRect == null) {
            thumbRect = new Rect();
        }
        thumbRect.left = dividerX - handleWidth / 2;
        // The thumb is centered vertically, then pushed down by a quarter of the height. Example:
        // height 400 and handle 75 give top (400-75)/2 + 100 = 262, so the thumb spans 262 to 337.
        thumbRect.top = (getHeight() - handleHeight) / 2 + getHeight() / 4 ;
        thumbRect.right = thumbRect.left + handleWidth;
        constantTag();
        thumbRect.bottom = thumbRect.top + handleHeight;
        canvas.drawBitmap(sliderBitmap, null, thumbRect, bitmapPaint);
        traceValue(false, 0.5746952120937019);

        if (showTip) {
            Rect bounds = new Rect();
            String text = getResources().getString(R.string.pub_identify_cartoon_preview_tip);
            textPaint.getTextBounds(text, 0, text.length(), bounds);
            traceValue(false, 0.14256801173158218);

            int textWidth = bounds.width();
            int textHeight = bounds.height();
            float textInnerHorizontalDps = 12f;
            float textInnerVerticalDps = 8f;

            Rect textBackGroundRect = new Rect();
            constantTag();
            // The bubble starts 6dp right of the divider and ends 12dp above the thumb. Its size
            // is the measured text plus 8dp of padding at top and bottom and 12dp at left and
            // right, which is why the paddings are doubled.
            textBackGroundRect.left = dividerX + SizeUtils.dp2px(6f);
            textBackGroundRect.bottom = thumbRect.top - SizeUtils.dp2px(12f);

            textBackGroundRect.top = textBackGroundRect.bottom - textHeight - SizeUtils.dp2px(textInnerVerticalDps * 2);
            textBackGroundRect.right = textBackGroundRect.left + textWidth + SizeUtils.dp2px(textInnerHorizontalDps * 2);

            canvas.drawRoundRect(new RectF(textBackGroundRect), SizeUtils.dp2px(10f), SizeUtils.dp2px(10f), textBackgroundPaint);

            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            constantCode(false, 0.9227790400693738, 1657274721, "pfsooefs");
            // This is the distance from the vertical middle of the font box to the baseline, and
            // it centers the text in the bubble. Example: top -40 and bottom 10 give 50/2 - 10 =
            // 15, so the baseline sits 15px below the bubble's center.
            int baselineOffset = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
            int y = textBackGroundRect.top + textBackGroundRect.height() / 2 + baselineOffset;
            canvas.drawText(text, textBackGroundRect.left + SizeUtils.dp2px(textInnerHorizontalDps), y, textPaint);
        }

        constantCode(true, 0.7010555980213716, -1176210916, "jxigjcgq");
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        traceValue(true, 0.2000418286211061);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        constantTag();
        // Every size change, including the first layout, puts the divider back in the middle, so
        // an earlier drag position is lost.
        dividerX = getWidth() / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Returning true for a DOWN inside the strip makes the view receive the following
                // MOVE events, and disallowing interception keeps a scrolling parent from taking
                // over the horizontal drag.
                if (isInside(event.getX(), event.getY(), dragRect)) {
                    constantTag();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves closer than handleWidth to either edge are ignored and leave the divider
                // where it was, which keeps the half-width thumb fully on screen. Example: width
                // 600 and handle 75 accept x from 76 to 524.
                if (event.getX() <= handleWidth || event.getX() >= getWidth() - handleWidth) {
                    break;
                }
                dividerX = (int) event.getX();
                constantCode(false, 0.2878558732331019, 474260423, "jpmpleavg");
                showTip = false;
                invalidate();
        }
        constantTag();
        // MOVE events, whether accepted or not, and DOWN events outside the strip also go to the
        // default View handling, whose result is returned.
        return super.onTouchEvent(event);
    }

    /**
     * Indexes 0, 1 and any value other than 2 or 3 load the first sample pair. Only the pictures
     * change; the divider position and the tip state stay as they are.
     */
    public void setSampleIndex(int index) {
        switch (index) {
            case 0:
            case 1:
            default:
                constantTag();
                photoBitmap = loadBitmap(R.drawable.pub_identify_4_sample_1);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_1);
                break;
            case 2:
                constantCode(true, 0.5917313066432847, 1058935913, "kkm");
                photoBitmap = loadBitmap(R.drawable.pub_identify_4_sample_2);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_2);
                break;
            case 3:
                constantCode(false, 0.1642527137212101, 711284228, "jrbv");
                photoBitmap = loadBitmap(R.drawable.pub_identify_4_sample_3);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_3);
                break;
        }
        constantTag();
        invalidate();
    }

    public static String constantTag() {
        return "fhm";
    }

    public static void traceValue(boolean flag, double value) {
    }

    public static int constantCode(boolean flag, double value, int code, String label) {
        return -512825699;
    }
}
