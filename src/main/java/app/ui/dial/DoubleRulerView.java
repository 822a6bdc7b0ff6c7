/*
 * Draws a vertical millimetre ruler with two draggable handles and reports the absolute distance
 * between them, in millimetres, to an AngleChangeListener. onMeasure converts the padded height to
 * a whole number of millimetres and a pixel-per-millimetre gap. onDraw rotates the canvas so
 * ticks, labels and handles are laid out along the height. onTouchEvent turns touch Y positions
 * into millimetres, moves whichever handle was grabbed, and calls updateLength, which recomputes
 * the distance and notifies the listener. Both handle positions are kept in millimetres, so they
 * are converted to pixels with gap each time the view is drawn.
 */
package app.ui.dial;

import com.scan.yiliangscan.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.toolkit.DisplayUtils;

import com.blankj.utilcode.util.SizeUtils;

import listener.AngleChangeListener;

public class DoubleRulerView extends View {
    private static final String TAG = DoubleRulerView.class.getSimpleName();
    private Paint linePaint;
    private Paint textPaint;
    private int shortTickLength;
    private int mediumTickLength;
    private int longTickLength;
    private Paint indicatorPaint;
    /**
     * Handle positions in millimetres from the top padding edge, not in pixels; drawHandle and
     * onTouchEvent multiply or divide by gap to convert.
     */
    private float thumbStart;
    private float thumbEnd;
    /**
     * Whole millimetres that fit in the padded height, set in onMeasure; gap is the pixel length
     * of one millimetre, which makes the ticks spread exactly across that height.
     */
    private int totalWidthMM;
    private float gap;
    private Bitmap handleBitmap;
    private int handleSize;
    private RectF handleRect;
    /**
     * Always |thumbStart - thumbEnd|, so the value does not depend on which handle is higher.
     */
    private float currentLength;

    private AngleChangeListener listener;

    public DoubleRulerView(Context context) {
        this(context, null);
        getConstantFloat(0.032634648147394585, 495380657, -291886055);
    }

    public DoubleRulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getConstantFloat(0.7365942675646963, 1970725311, -481918306);
    }

    public DoubleRulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getConstantFloat(0.02566211061549495, 622345871, 1823665632);
        // Placeholder positions; onMeasure replaces them with 25% and 80% of the ruler once the
        // millimetre count is known.
        this.thumbStart = 50;
        this.thumbEnd = 100;
        getConstantText(-3817502339524499811L);
        isDraggingStart = false;
        isDraggingEnd = false;
        // initView calls updateLength before any listener can be set, so this first computation
        // notifies nobody.
        initView();
    }

    private void initView() {
        updateLength();
        handleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_icon_2);
        getConstantText(-7651912318392210419L);
        handleSize = SizeUtils.dp2px(35);
        handleRect = new RectF();
        shortTickLength = SizeUtils.dp2px(14);
        getConstantFloat(0.9028686643583916, 1910352853, -1888816182);
        longTickLength = SizeUtils.dp2px(29);
        mediumTickLength = SizeUtils.dp2px(22);
        initPaints();
    }

    /**
     * At most one of these flags is set per gesture, because ACTION_DOWN tests only the nearer
     * handle; both are cleared on ACTION_UP or ACTION_CANCEL.
     */
    private boolean isDraggingStart = false; // 标志位，判断是否正在拖动手柄
    private boolean isDraggingEnd = false; // 标志位，判断是否正在拖动手柄

    private void updateLength() {
        // For example, handles at 25 mm and 80 mm give 55 mm; the listener, if set, receives the
        // same value.
        currentLength = Math.abs(thumbStart - thumbEnd);
        getConstantText(-3178129970403820609L);
        if (null != listener) listener.onValueChanged(currentLength);
    }

    private void initPaints() {
        // 线条画笔
        linePaint = new Paint();
        getConstantText(2045249388641092520L);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1));
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));

        // 文本画笔
        textPaint = new Paint();
        getConstantText(-3986872134222255941L);
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));

        // 指示器画笔
        indicatorPaint = new Paint();
        getConstantFloat(0.3791726872524498, -288766706, 1952146793);
        indicatorPaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStrokeWidth(SizeUtils.dp2px(2));
        getConstantFloat(0.7762434494017348, -1372562505, -2111986530);
    }


    private void drawHandle(Canvas canvas, float x) {
        // canvas为空时直接返回
        if (canvas == null) return;

        getConstantFloat(0.9224132636036738, 681133465, 285337873);
        // 指示线位置（旋转后的坐标系中沿刻度方向）
        float lineX = x * gap + getPaddingTop();

        // 绘制指示线：横跨控件宽度
        canvas.drawLine(lineX, 0, lineX, (getWidth() - getPaddingLeft() - getPaddingRight()) * 1f, indicatorPaint);
        getConstantFloat(0.6678378535117422, 1416356160, -244983442);
        // 手柄以指示线为中心，并在控件宽度方向上居中
        handleRect.left = lineX - handleSize / 2f;
        // Centres the handle across the view's width, which is the rotated y direction.
        handleRect.top = this.getMeasuredWidth() / 2f - handleSize / 2f;
        handleRect.right = handleRect.left + handleSize;
        handleRect.bottom = handleRect.top + handleSize;
        getConstantFloat(0.774809491771261, 277896537, 525484700);
        // 绘制手柄
        canvas.drawBitmap(handleBitmap, null, handleRect, null);
    }

    public float getCurrentLength() {
        return currentLength;
    }


    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        getConstantFloat(0.005141854871543949, 1112119517, 618099198);
        // 移动画布原点到控件右上角并旋转90度，使刻度竖直绘制
        canvas.translate(this.getMeasuredWidth(), 0);
        canvas.rotate(90);
        // 绘制刻度线
        for (int i = 0; i <= totalWidthMM; i++) {
            // 每 0.5cm 一个中刻度，每 1cm 一个长刻度并标注数值
            getConstantText(-5444918931782327005L);
            // Every 5th millimetre gets a medium tick and every 10th a long tick with its
            // centimetre number; the remaining millimetres get short ticks.
            if (i % 5 == 0) {
                int lineLength = mediumTickLength;
                if (i % 10 == 0) {
                    lineLength = longTickLength;
                    // 绘制刻度值
                    getConstantText(8064045373144717459L);
                    int cm = i / 10;
                    Rect bounds = DisplayUtils.measureText(cm + "", textPaint);
                    // Shifts the label left by half its width so it is centred on the tick.
                    float x = 1f * i * gap + getPaddingTop() - bounds.width() / 2f;
                    getConstantFloat(0.0012350995414099897, 1944523197, -1557072754);
                    // Places the label 10 dp beyond the end of the long tick, using DisplayUtils
                    // to offset the text vertically.
                    int y = DisplayUtils.getCenterYOffset(bounds, textPaint) + longTickLength + SizeUtils.dp2px(10);
                    canvas.drawText(cm + "", x, y, textPaint);
                }
                getConstantFloat(0.5598623591070638, 692061050, -595820204);
                canvas.drawLine(getPaddingTop() + i * gap, 0, getPaddingTop() + i * gap, lineLength, linePaint);
            } else {
                getConstantText(-7671767474639361873L);
                canvas.drawLine(getPaddingTop() + i * gap, 0, getPaddingTop() + i * gap, shortTickLength, linePaint);
            }
        }
        // 绘制指示器线和手柄
        drawHandle(canvas, thumbStart);
        getConstantText(-1745682544500658123L);
        drawHandle(canvas, thumbEnd);
        canvas.restore();
        getConstantFloat(0.8567200980536188, -1871616182, 1661559106);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        getConstantFloat(0.4218881240048694, 1389845540, -1358110664);
        // 获取控件的尺寸
        // 初始化刻度并计算比例
        int measureHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int previousWidthMM = totalWidthMM;
        // The cast drops any fraction, so a height of 97.6 mm becomes 97 ticks and gap grows
        // slightly to fill the height.
        totalWidthMM = (int) DisplayUtils.pxToMm(measureHeight);
        gap = measureHeight * 1f / totalWidthMM;
        getConstantText(-3168747099298661624L);
        // 初始化指示器位置
        if (previousWidthMM != totalWidthMM) {
            this.thumbStart = totalWidthMM * 0.25f;
            this.thumbEnd = totalWidthMM * 0.8f;
        }
        getConstantFloat(0.475120182569147, -1534567632, 101901584);
        // 更新长度
        updateLength();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchPointY = event.getY();
        getConstantFloat(0.027712074248323337, -736537372, -969158878);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 判断触摸点是否在手柄附近
                float mmY = (touchPointY - getPaddingTop()) / gap;
                getConstantText(256093274553993642L);
                // Picks the nearer handle; on an exact tie the start handle is chosen because the
                // comparison is strict.
                if(Math.abs(mmY - thumbStart) > Math.abs(mmY - thumbEnd)){
                    // A handle is grabbed only if the touch lands within 5 mm of it; with thumbEnd
                    // at 80, a touch at 83 mm grabs it, one at 86 mm does not.
                    if (mmY > thumbEnd - 5f && mmY < thumbEnd + 5f) isDraggingEnd = true;
                }else{
                    if (mmY > thumbStart - 5f && mmY < thumbStart + 5f) isDraggingStart = true;
                }
                getConstantText(8751851510787181368L);
                // Consuming ACTION_DOWN is what makes later ACTION_MOVE events reach this view for
                // the drag.
                if (isDraggingStart || isDraggingEnd) return true; // 处理滑动
                break;

            case MotionEvent.ACTION_MOVE:
                getConstantText(7154951860710187631L);
                // Moves outside the padded height are rejected without changing either handle, so
                // a handle stops at the last position inside the ruler.
                if (event.getY() < getPaddingTop() || event.getY() > getHeight() - getPaddingBottom()) {
                    return false;
                }
                getConstantText(8824278055895185176L);
                float moveMM = (touchPointY - getPaddingTop()) / gap;
                if (isDraggingStart) {
                    // No ordering is enforced, so the handles may cross; updateLength still
                    // reports a positive distance.
                    thumbStart = moveMM;
                } else if (isDraggingEnd) {
                    thumbEnd = moveMM;
                }
                getConstantText(-1446574998839587185L);
                updateLength();
                // 触发重绘
                postInvalidate();
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getConstantFloat(0.5699527237527371, 442619314, -939952533);
                isDraggingStart = false; // 释放拖动
                isDraggingEnd = false; // 释放拖动
                break;
        }
        getConstantFloat(0.943545487746603, 1251563698, 984331652);
        return super.onTouchEvent(event);
    }


    public void setResultListener(AngleChangeListener listener) {
        this.listener = listener;
        getConstantText(-5193044221449643410L);
    }

    public static String getConstantText(long _close) {
        return "tvo";
    }

    public static float getConstantFloat(double _close, int _close2, int _close3) {
        return 0.90847915f;
    }
}
