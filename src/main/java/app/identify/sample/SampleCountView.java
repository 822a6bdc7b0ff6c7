/*
 * Draws a numbered, filled circle for each entry of a location list over a zoomable photo, placed
 * against the image's current on-screen rectangle. onDraw recomputes the shared scale and offset
 * fields on each frame. drawMarkers then reads those fields, first to draw every circle and then
 * to draw every number, so no later circle covers an earlier label. When sampling is on,
 * computeScale first maps coordinates from a fixed input size, chosen by count type, onto the
 * drawable bounds. Nothing is drawn until setLocationBeanList supplies a list.
 */
package app.identify.sample;

import com.scan.yiliangscan.R;
import app.history.dao.LocationBean;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class SampleCountView extends PhotoView {
    private static final String TAG = SampleCountView.class.getSimpleName();
    /**
     * Null means no markers; each label is the entry's list index plus one.
     */
    private List<LocationBean> locationBeans;
    private Paint circlePaint;
    private Paint textPaint;
    private int countType;
    private boolean sampleEnabled;
    /**
     * Ratio of drawable size to the sample input size; when sampling is on and the count type has
     * no entry in computeScale, the last computed ratios stay.
     */
    private float sampleWidthScale = 1.0f;
    private float sampleHeightScale = 1.0f;

    private RectF displayRect = null;
    private Rect drawableBounds = null;
    private float widthScale = 1.0f;
    private float heightScale = 1.0f;
    private float scale = 1.0f;
    private float offsetX = 0f;
    private float offsetY = 0f;


    public SampleCountView(Context context) {
        this(context, null);
    }

    public SampleCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SampleCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initPaints();
    }

    private void initPaints() {
        circlePaint = new Paint();
        circlePaint.setColor(getResources().getColor(R.color.pub_identify_ff12da4c));
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        circlePaint.setStrokeWidth(10f);

        textPaint = new Paint();
        textPaint.setTextSize(SizeUtils.sp2px(6));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (locationBeans == null) {
            return;
        }

        displayRect = getDisplayRect();

        // Reset on every frame so a missing drawable or display rect draws markers at raw
        // coordinates rather than with the previous frame's mapping.
        drawableBounds = null;
        widthScale = 1.0f;
        heightScale = 1.0f;
        scale = 1f;
        offsetX = 0f;
        offsetY = 0f;

        if (getDrawable() != null) {
            drawableBounds = getDrawable().getBounds();
            if (sampleEnabled) {
                computeScale(drawableBounds);
            }
        }

        if (displayRect != null) {
            offsetX = displayRect.left;
            offsetY = displayRect.top;
            if (drawableBounds != null) {
                // Example: count type 1201 with a 1333x1000 drawable gives a sample ratio of
                // 1333/2666 = 0.5, so a 1080-wide display rect yields 1080/1333*0.5 ≈ 0.405, and a
                // location at left 2666 lands about 1080 px right of offsetX.
                widthScale = displayRect.width() / drawableBounds.width() * sampleWidthScale;
                heightScale = displayRect.height() / drawableBounds.height() * sampleHeightScale;
            }

            // One factor sets circle size, taken from the axis of the display rect's longer side,
            // so markers stay round even when the two axis scales differ.
            scale = displayRect.width() > displayRect.height() ? widthScale : heightScale;
        }

        drawMarkers(canvas, 1);
        drawMarkers(canvas, 2);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // flag 1 draws the circles, flag 2 draws the numbers on top of them
    private void drawMarkers(Canvas canvas, int flag) {
        for (int i = 0; i < locationBeans.size(); i++) {
            LocationBean bean = locationBeans.get(i);
            if (bean == null) {
                continue;
            }

            // The diameter comes from the shorter side of the location box, and the circle sits
            // against the box's top-left corner, not at the box centre.
            float realWidth = Math.min(bean.getWidth(), bean.getHeight()) * scale;
            float realLeft = bean.getLeft() * widthScale + offsetX;
            float realTop = bean.getTop() * heightScale + offsetY;
            float realXCenter = realLeft + realWidth / 2f;
            float realYCenter = realTop + realWidth / 2f;

            String num = "" + (i + 1);
            if (textPaint != null) {
                // The text size is half the diameter, so labels grow and shrink with zoom.
                textPaint.setTextSize(realWidth / 2f);
            }

            Rect rect = getTextBounds(num);
            float wbX = realXCenter - rect.width() / 2f;
            // drawText takes a baseline, so adding half the text height to the centre puts the
            // label's bounds roughly in the middle of the circle.
            float wbY = realYCenter + rect.height() / 2f;

            if (canvas != null) {
                if (flag == 1) {
                    canvas.drawCircle(realXCenter, realYCenter, realWidth / 2f, circlePaint);
                } else if (flag == 2){
                    canvas.drawText(num, wbX, wbY, textPaint);
                }
            }
        }
    }

    /**
     * Takes effect only on the next draw, because no invalidate is called; turning sampling off
     * resets both ratios to 1.
     */
    public void setCountTypeAndSample(int type, boolean sample) {
        countType = type;
        sampleEnabled = sample;
        if (!sample) {
            sampleWidthScale = 1.0f;
            sampleHeightScale = 1.0f;
        }
    }

    private void computeScale(Rect bitmapRect) {
        if (bitmapRect == null) {
            return;
        }

        // Size of the sample image the locations refer to, per count type
        int inputWidth = 0;
        int inputHeight = 0;
        // Types 1202 and 1203 share a 208x208 input; any other type leaves the size at zero and
        // skips the ratio update below.
        switch (countType) {
            case 1201:
                inputWidth = 2666;
                inputHeight = 2000;
                break;
            case 1202:
            case 1203:
                inputWidth = 208;
                inputHeight = 208;
                break;
            case 1204:
                inputWidth = 750;
                inputHeight = 560;
                break;
        }

        if (inputWidth != 0 && inputHeight != 0) {
            sampleWidthScale = bitmapRect.width() / (float) inputWidth;
            sampleHeightScale = bitmapRect.height() / (float) inputHeight;
        }
    }

    /**
     * Keeps the caller's list reference and redraws; changes made later to that list appear only
     * on the next draw.
     */
    public void setLocationBeanList(List<LocationBean> locationBeans) {
        this.locationBeans = locationBeans;
        invalidate();
    }

    private Rect getTextBounds(String text) {
        Rect rect = new Rect();
        if (StringUtils.isEmpty(text)) {
            // Empty text gives a zero-size rect, so the label offset falls to the circle centre.
            return rect;
        }
        textPaint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }
}
