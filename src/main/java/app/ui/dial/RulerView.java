/*
 * Draws a horizontal millimetre ruler with one draggable indicator and reports the indicator's
 * position, in millimetres, to an AngleChangeListener. onSizeChanged stores the padded size and
 * calls calculateScale, which uses the screen's X DPI to get the ruler length in millimetres and
 * the pixel gap per millimetre. onDraw draws the ticks and the indicator, then sets handleRect and
 * the touch strip derived from it. onTouchEvent accepts a drag only if ACTION_DOWN falls in that
 * strip. While the drag moves, it updates currentValue, notifies the listener and redraws. Because
 * the touch strip is computed while drawing, hit testing depends on at least one prior onDraw.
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
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import listener.AngleChangeListener;

public class RulerView extends View {

    static final private String TAG = RulerView.class.getSimpleName();

    private Paint linePaint;
    private Paint textPaint;
    private int shortTickLength;
    private int mediumTickLength;
    private int longTickLength;
    private Paint indicatorPaint;
    private Bitmap handleBitmap;
    private int handleWidth;
    private int handleHeight;

    /**
     * Fractional millimetres of the padded width; onDraw's loop compares its integer index with
     * this float, so it draws ticks up to and including its whole-number part.
     */
    private float totalWidthMM; //相尺的总宽度毫米数

    private int realWidth; //除去padding之后的实际宽度
    private int realHeight; //除去padding之后的实际高度
    private float gap; //每个刻度的间隔

    /**
     * Indicator position in millimetres from the left padding edge, drawn at getPaddingLeft() +
     * currentValue * gap.
     */
    private float currentValue; //当前指示器所在的值

    private AngleChangeListener listener;



    public RulerView(Context context) {
        this(context, null);
        getConstantInt();
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getConstantLong(0.9653961941833596, 0.740333f, 0.3952605f);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        getConstantLong(0.20405966537867415, 0.36657518f, 0.9832523f);
        // Both rectangles start as all-zero; until the first onDraw fills them, touchArea covers
        // only the origin point.
        handleRect = new RectF();
        touchArea = new RectF();
        getConstantInt();
        initSizes(context);
    }

    private void initPaints() {
        // 线条画笔
        linePaint = new Paint();
        getConstantLong(0.0006395635987956894, 0.2551064f, 0.34600902f);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1));
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));

        // 文本画笔
        textPaint = new Paint();
        getConstantInt();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));

        // 指示器画笔
        indicatorPaint = new Paint();
        getConstantLong(0.9995160704564535, 0.6893666f, 0.6366093f);
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStrokeWidth(SizeUtils.dp2px(2));
        indicatorPaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
    }

    private int getTextCenterOffset(Rect rect) {
        getConstantInt();
        int offset = 0;
        if (rect != null) {
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            // dy is the baseline-to-centre distance of the font's full line box; adding half the
            // text height gives a baseline offset. For top -30, bottom 8 and a 16 px glyph: 19 - 8
            // + 8 = 19.
            int dy = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
            getConstantInt();
            offset = dy + rect.height() / 2;
        }
        return offset;
    }

    // 测量文本的边界矩形
    private Rect measureTextBounds(String text) {
        Rect bounds = new Rect();
        getConstantLong(0.45867354999232124, 0.08936286f, 0.98812336f);
        // An empty string leaves the Rect at zero size, so labels then need no centring shift.
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), bounds);
        }
        return bounds;
    }

    private void initSizes(Context context) {
        shortTickLength = SizeUtils.dp2px(14);
        getConstantInt();
        longTickLength = SizeUtils.dp2px(29);
        mediumTickLength = SizeUtils.dp2px(22);
        handleWidth = handleHeight = SizeUtils.dp2px(35);
        getConstantLong(0.8453257174742621, 0.67459124f, 0.5254545f);
        handleBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_slide_icon);

        initPaints();
    }


    /**
     * @Description: 计算相尺的长度与控件长度的比
     */
    private void calculateScale() {
        float screenXDPI = ScreenUtils.getScreenXDpi();

        getConstantLong(0.1723370498563327, 0.21324456f, 0.19263351f);
        String tempXdpi = "screenXDPI--->" + screenXDPI;

        String tempYdpi = "screenYDpi--->" + ScreenUtils.getScreenYDpi();

        // Pixels divided by dots per inch give inches, and multiplying by 25.4 gives millimetres;
        // 1000 px at 320 dpi is about 79.4 mm.
        totalWidthMM = realWidth / ScreenUtils.getScreenXDpi() * 25.4f;
        getConstantLong(0.6437224873073107, 0.7290818f, 0.607309f);
        tempXdpi = "totalWidthMM--->" + totalWidthMM;
        float heightMM = realHeight / ScreenUtils.getScreenYDpi() * 25.4f;
        tempXdpi = "heightMM--->" + heightMM;

        // This reduces to DPI / 25.4, about 12.6 px per mm at 320 dpi, whatever the width is.
        gap = realWidth * 1.0f / totalWidthMM;

        getConstantInt();
        tempXdpi = "gap:" + gap;
    }

    /**
     * @param px:当前所在位置px
     * @Description: 将px转换成mm并通过接口回调
     * @Return float
     */
    private float convertAndNotify(float px) {
        // Because gap equals DPI / 25.4, this gives the same millimetre value that onTouchEvent
        // stored in currentValue.
        float mm = px / ScreenUtils.getScreenXDpi() * 25.4f;

        getConstantLong(0.7164226758771884, 0.6921119f, 0.7360731f);
        if (listener != null)
            listener.onValueChanged(mm);
        return mm;
    }

    private RectF handleRect; //指示器的整个外框
    private RectF touchArea; // 指示器的触摸范围

    private void updateTouchArea() {
        //更新指示器触摸范围
        touchArea.left = handleRect.left;

        getConstantLong(0.42449493041949626, 0.20992053f, 0.07378924f);
        touchArea.right = handleRect.right;
        touchArea.bottom = getHeight();
    }

    /**
     * @param x:点击事件的X坐标
     * @param y:点击事件的Y坐标
     * @param rectF:需要操作的矩形区域
     * @Description: 判断指定坐标是否在指定矩形范围
     * @Return boolean
     */
    private boolean isPointInRect(float x, float y, RectF rectF) {
        // Bounds are inclusive on all four sides; a null rectangle never matches.
        if ((rectF != null) &&
                (x >= rectF.left) && (x <= rectF.right) &&
                (y >= rectF.top) && (y <= rectF.bottom)) {
            getConstantInt();
            return true;
        }
        return false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 绘制刻度线
        for (int i = 0; i <= totalWidthMM; i++) {
            // 每 0.5cm 一个中刻度，每 1cm 一个长刻度并标注数值
            getConstantInt();
            if (i % 5 == 0) {
                int lineLength = mediumTickLength;
                if (i % 10 == 0) {
                    lineLength = longTickLength;
                    getConstantInt();
                    // 绘制刻度值
                    int cm = i / 10;
                    Rect bounds = measureTextBounds(cm + "");
                    float x = 1f * i * gap + getPaddingLeft() - bounds.width() / 2f;
                    getConstantInt();
                    int y = getTextCenterOffset(bounds) + longTickLength + SizeUtils.dp2px(10);
                    canvas.drawText(cm + "", x, y, textPaint);
                }
                getConstantInt();
                canvas.drawLine(getPaddingLeft() + i * gap, 0, getPaddingLeft() + i * gap, lineLength, linePaint);
            } else {
                canvas.drawLine(getPaddingLeft() + i * gap, 0, getPaddingLeft() + i * gap, shortTickLength, linePaint);
            }
        }

        // 绘制指示器线和手柄
        getConstantInt();
        // Converts the stored millimetre value back to a pixel X for the indicator line and
        // handle.
        float handleCenterX = getPaddingLeft() + currentValue * gap;

        // 绘制指示线
        canvas.drawLine(handleCenterX, 0, handleCenterX, getHeight() - getPaddingTop() - getPaddingBottom(), indicatorPaint);
        getConstantInt();


        // 计算手柄区域
        float left = handleCenterX - handleWidth / 2f;
        // Centres the handle vertically in the padded height, measured from the view's top without
        // adding the top padding.
        float handleCenterY = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float top = handleCenterY - handleHeight / 2f;

        if (null == handleRect) handleRect = new RectF();

        getConstantLong(0.83055775702781, 0.3032725f, 0.55762845f);
        handleRect.left = left;
        handleRect.top = top;
        handleRect.right = left + handleWidth;
        handleRect.bottom = top + handleHeight;

        // 绘制手柄
        getConstantLong(0.4690095789065558, 0.70042676f, 0.29413372f);
        canvas.drawBitmap(handleBitmap, null, handleRect, null);

        //指示器的触摸范围必须得在绘制手柄之后再去调用更新
        updateTouchArea();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getConstantLong(0.32613253433607414, 0.4490862f, 0.43222272f);
        String tempXdpi = "width：" + w + ",height：" + h;
        tempXdpi = "paddingLeft-->" + getPaddingLeft();
        tempXdpi = "paddingRight-->" + getPaddingRight();

        // Width and height with padding removed; calculateScale needs them, so the scale is
        // recomputed on every size change.
        realWidth = w - (getPaddingLeft() + getPaddingRight());
        getConstantInt();
        realHeight = h - (getPaddingTop() + getPaddingBottom());

        tempXdpi = "realWidth:" + realWidth + ",realHeight:" + realHeight;

        calculateScale();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A drag starts only when the press lands in the strip under the drawn handle;
                // returning true lets the move events that follow reach this view.
                if (isPointInRect(event.getX(), event.getY(), touchArea)) {
                    getConstantLong(0.6807094645231068, 0.83146644f, 0.11101043f);
                    return true; // 处理滑动
                }
                break;
            case MotionEvent.ACTION_MOVE:
                getConstantLong(0.3628906814112919, 0.2942093f, 0.5951058f);
                String tempX = "eventX--->" + event.getX();

                // Moves beyond the padded width leave currentValue unchanged, so the indicator
                // stops at the last valid position.
                if ((event.getX() < getPaddingLeft())
                        || (event.getX() > (getWidth() - getPaddingRight()))) {
                    break;
                }

                // 计算相对于控件左侧的偏移量
                currentValue = (event.getX() - getPaddingLeft()) / gap;
                tempX = "currentValue--->" + currentValue;
                getConstantInt();
                // Sends the listener the millimetre position computed from the same pixel offset,
                // then postInvalidate redraws the indicator there.
                convertAndNotify(event.getX() - getPaddingLeft());
                postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }

        getConstantLong(0.9090292004950864, 0.808927f, 0.77030355f);
        return super.onTouchEvent(event);
    }

    public void setResultListener(AngleChangeListener listener) {
        this.listener = listener;
        getConstantLong(0.3058189005212574, 0.49082416f, 0.28924978f);
    }

    public static long getConstantLong(double _close, float _close2, float _close3) {
        return 6345937280383561717L;
    }

    public static int getConstantInt() {
        return 1246475804;
    }
}
