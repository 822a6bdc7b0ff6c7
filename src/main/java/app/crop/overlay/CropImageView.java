/*
 * Draws a dimmed overlay over a bounded area with a transparent crop frame that can be resized and
 * moved, and reports the frame to a listener whenever touch input changes it. The bounds
 * (originalRect) and the frame (frameRect) are either laid out from the view size and an optional
 * image matrix in layoutFrame, or copied in through setData. On ACTION_DOWN, handleTouchDown picks
 * a corner or edge handle, and later ACTION_MOVE events resize the frame through resizeFrame. A
 * touch that misses every handle but lands near the frame goes to a GestureDetector, whose scrolls
 * shift the whole frame through moveFrame. Both paths clamp the frame to the bounds, notify the
 * listener and redraw.
 */
package app.crop.overlay;

import com.scan.yiliangscan.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;

import util.image.DensityUtils;

public class CropImageView extends View {
    private static final String TAG = CropImageView.class.getSimpleName();

    /**
     * The corner image is drawn at each frame corner and the middle image at the top and bottom
     * midpoints; the rotated copy, built once in initView, is drawn at the left and right
     * midpoints.
     */
    private Bitmap cornerBitmap, middleBitmap, middleRotatedBitmap;

    //初始化参数的
    /**
     * 截图框与边界的间距
     */
    public int offset = 0;
    /**
     * 截取框的最小宽高
     */
    public int minFrameSize = 100;
    /**
     * 截图框的边框宽度 宫格
     */
    public int borderWidth = 6;
    /**
     * 截图框的蒙层 颜色
     */
    private int overlayColor = Color.argb(180, 0, 0, 0);
    /**
     * 截图框的 边框颜色
     */
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 截图框的 透明画笔
     */
    private Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 边界手势操作
     **/
    private RectF touchRect = new RectF();
    /**
     * 截图框的大小 透明框架
     */
    private RectF frameRect = new RectF();
    /**
     * 截图框蒙层
     */
    private RectF originalRect = new RectF();
    /**
     * 矩阵参数
     */
    private Matrix imageMatrix;
    /**
     * Reused buffer that layoutFrame fills from imageMatrix.getValues.
     */
    private float[] matrixValues = new float[9];
    /**
     * 手势操作
     **/
    private GestureDetector gestureDetector;
    /**
     * GestureDetector reports distanceX/distanceY as previous position minus current, so positive
     * values mean the finger moved left or up; moveFrame then shifts the frame by the negated
     * amounts so it follows the finger.
     */
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            CropImageView.scrollFrame(CropImageView.this, distanceX, distanceY);
            return true;
        }
    };
    //回调
    private OnFrameChangeListener frameChangeListener;
    /**
     * Each corner image is scaled into a 10dp square centred on its corner point.
     */
    private int cornerWidth = SizeUtils.dp2px(10.0F);
    private int cornerHeight = SizeUtils.dp2px(10.0F);
    private Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF cornerDrawRect = new RectF();
    private RectF edgeDrawRect = new RectF();
    /**
     * Edge handle box is 19dp along the edge and 7dp across it; drawEdge swaps the two for
     * vertical edges.
     */
    private int edgeLength = SizeUtils.dp2px(19.0F);
    private int edgeThickness = SizeUtils.dp2px(7.0F);

    // 没有任何拖动状态
    private int dragMode = -1;
    /**
     * 拖动的边角和边
     */
    private static final int HANDLE_TOP_LEFT = 0x01;
    /**
     * These codes are only compared for equality in handleDragMove; a dragMode of -1 means no
     * handle is held.
     */
    private static final int HANDLE_TOP_RIGHT = 0x02;
    private static final int HANDLE_BOTTOM_RIGHT = 0x03;
    private static final int HANDLE_BOTTOM_LEFT = 0x04;
    private static final int HANDLE_LEFT = 0x05;
    private static final int HANDLE_TOP = 0x06;
    private static final int HANDLE_RIGHT = 0x07;
    private static final int HANDLE_BOTTOM = 0x08;


    public static float constantFloat() {
        return 0.23144186f;
    }
    public static double constantDouble(boolean value) {
        return 0.07199182306376195;
    }

    /**
     * Every constructor runs initView, so the paints, handle bitmaps and gesture detector are
     * ready whichever one the layout inflater uses.
     */
    public CropImageView(Context context) {
        super(context);
        initView();
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {

        // 填充 可移动外壳 蒙层的颜色
        overlayPaint.setColor(overlayColor);
        // 设置背景蒙层样式
        overlayPaint.setStyle(Paint.Style.FILL);

        // 设置裁剪区域混合模式（清除裁剪框区域）
        framePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));


        // 填充 可移动内壳 透明框 颜色
        borderPaint.setColor(Color.WHITE);
        // 设置内边框样式
        borderPaint.setStyle(Paint.Style.STROKE);
        // 设置内边框样式宽度
        borderPaint.setStrokeWidth(borderWidth);

        // 禁用硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // 边角图标
        cornerBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_corner_icon);
        // The software layer set just above gives this view its own offscreen bitmap, so the CLEAR
        // mode of framePaint erases overlay pixels to transparent in onDraw.
        middleBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_middle_icon);
        // 将处理的图片 左右旋转90度
        middleRotatedBitmap = ImageUtils.rotate(middleBitmap, 90, middleBitmap.getWidth() / 2f, middleBitmap.getHeight() / 2f);

        // 初始化 OnGestureListener
        gestureDetector = new GestureDetector(getContext(), gestureListener);

        // 最小高度
        minFrameSize = DensityUtils.dpToPx(18);
        // 边框宽度
        borderWidth = DensityUtils.dpToPx(3);

    }

    /**
     * Minimum height is 2.4 times minFrameSize; for example, a minFrameSize of 54 gives 129.6.
     */
    private float getMinimumFrameHeight() {
        return minFrameSize * 2.4f;
    }

    /**
     * Uses the same factor as the height, so the smallest allowed frame is square.
     */
    private float getMinimumFrameWidth() {
        return minFrameSize * 2.4f;
    }

    /**
     * 绘制边
     *
     * @param canvas  画布
     * @param originX 起点 x
     * @param originY 起点 y
     */
    private void drawEdge(Canvas canvas, float originX, float originY, boolean isHorizontal) {
        // 处理绘制 的区域
        edgeDrawRect.left = originX;
        // originX/originY are the handle box's top-left corner; the callers have already
        // subtracted half the box size.
        edgeDrawRect.top = originY;

        // Horizontal handles are edgeLength wide and edgeThickness tall; vertical ones swap the
        // two and use the rotated image.
        if (isHorizontal) {
            edgeDrawRect.right = originX + edgeLength;
            edgeDrawRect.bottom = originY + edgeThickness;
        } else {
            edgeDrawRect.right = originX + edgeThickness;
            edgeDrawRect.bottom = originY + edgeLength;
        }
        // 角落中间图片处理
        canvas.drawBitmap(isHorizontal ? middleBitmap : middleRotatedBitmap, null, edgeDrawRect, null);
    }

    /**
     * 绘制初始化显示的图片
     *
     * @param canvas 画布
     */
    private void drawHandles(Canvas canvas) {
        // 四个角
        if (cornerBitmap != null) {
            // Subtracting half the corner size centres the image on the corner; with frame left
            // 100 and cornerWidth 30, it spans x 85 to 115.
            drawCorner(canvas, frameRect.left - cornerWidth / 2f, frameRect.top - cornerHeight / 2f);
            drawCorner(canvas, frameRect.right - cornerWidth / 2f, frameRect.top - cornerHeight / 2f);
            drawCorner(canvas, frameRect.right - cornerWidth / 2f, frameRect.bottom - cornerHeight / 2f);
            drawCorner(canvas, frameRect.left - cornerWidth / 2f, frameRect.bottom - cornerHeight / 2f);
        }

        // 四条边的中点
        if (middleBitmap != null) {
            // Each edge handle is centred on its edge's midpoint; the top and bottom ones lie
            // flat, while the left and right ones stand upright.
            drawEdge(canvas, frameRect.left + frameRect.width() / 2f - edgeLength / 2f, frameRect.top - edgeThickness / 2f, true); // Top edge
            drawEdge(canvas, frameRect.left - edgeThickness / 2f, frameRect.top + frameRect.height() / 2f - edgeLength / 2f, false); // Left edge
            drawEdge(canvas, frameRect.left + frameRect.width() / 2f - edgeLength / 2f, frameRect.bottom - edgeThickness / 2f, true); // Bottom edge
            drawEdge(canvas, frameRect.right - edgeThickness / 2f, frameRect.top + frameRect.height() / 2f - edgeLength / 2f, false); // Right edge
        }
    }

    /**
     * 绘制边角区域
     *
     * @param canvas 画布
     * @param left   左端的距离
     * @param top    上端的距离
     */
    private void drawCorner(Canvas canvas, float left, float top) {
        if (cornerBitmap != null) {
            cornerDrawRect.left = left;
            cornerDrawRect.top = top;
            cornerDrawRect.right = left + cornerWidth;
            cornerDrawRect.bottom = top + cornerHeight;
            // 角落图片处理
            canvas.drawBitmap(cornerBitmap, null, cornerDrawRect, null);
        }
    }

    /**
     * 绘制中线 宫格
     *
     * @param canvas  画布
     * @param originX 起点 x
     * @param originY 起点 y
     * @param width   结束位置 x 可以是正数 可以是负数
     * @param height  结束位置 y 可以是正数 可以是负数
     */
    private void drawGridLine(Canvas canvas, float originX, float originY, int width, int height) {
        canvas.drawLine(originX, originY, originX + width, originY + height, borderPaint);
    }

    /**
     * 移动加载边框 可以根据你x表达式 -> 左右； y表达式 -> 上下
     *
     * @param x 移动的x坐标
     * @param y 移动的y坐标
     */
    private void moveFrame(float x, float y) {
        // 1. 计算出基于原有的位置 新位置 x
        // 正数 向左，反之 向右
        if (x > 0) {
            // A positive x shifts the frame left (offset by -x), so x is cut down until left stops
            // at bounds.left + offset; with bounds.left 50, offset 0, frame.left 60 and x 20, x
            // becomes 10 and left lands on 50.
            if (frameRect.left - x < originalRect.left + offset) {
                x = frameRect.left - (originalRect.left + offset);
            }
        } else {
            // A zero or negative x shifts the frame right; with bounds.right 900, offset 0,
            // frame.right 890 and x -20, x becomes -10 and right lands on 900.
            if (frameRect.right - x > originalRect.right - offset) {
                x = frameRect.right - (originalRect.right - offset);
            }
        }
        // 正数 向上，反之 向下
        if (y > 0) {
            // Same clamping vertically: a positive y moves up and stops at top + offset, and
            // otherwise the frame moves down and stops at bottom - offset.
            if (frameRect.top - y < originalRect.top + offset) {
                y = frameRect.top - (originalRect.top + offset);
            }
        } else {
            if (frameRect.bottom - y > originalRect.bottom - offset) {
                y = frameRect.bottom - (originalRect.bottom - offset);
            }
        }

        // Offsetting keeps the frame's width and height and only changes its position.
        frameRect.offset(-x, -y);
        notifyFrameChanged();
        invalidate(); // 重绘界面
    }


    private void notifyFrameChanged() {
        // The listener gets the internal frameRect itself, not a copy; with no listener set, the
        // change is simply not reported.
        if (frameChangeListener != null) {
            frameChangeListener.onFrameChanged(frameRect);
        }
    }

    /**
     * Static forwarder that lets the anonymous gesture listener reach the private moveFrame.
     */
    public static void scrollFrame(CropImageView view, float x, float y) {
        view.moveFrame(x, y);
    }

    /**
     * 处理手指点击 区域判断
     *
     * @param event 事件类型
     * @return 是否处理了该事件
     */
    private boolean handleTouchDown(MotionEvent event) {
        // The raw getAction value is compared, so pointer-down and pointer-up actions of extra
        // fingers match no case and return false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 坐标点 定位 点击的是哪一个操作区域
                float touchRadius = (float) minFrameSize;
                touchRect.set(event.getX() - touchRadius, event.getY() - touchRadius, event.getX() + touchRadius, event.getY() + touchRadius);

                // Corners are tested before edge midpoints, in a fixed order, and the first hit
                // wins; on a small frame where several handle points fall inside the square, a
                // corner is chosen.
                if (touchRect.contains(frameRect.left, frameRect.top)) {
                    dragMode = HANDLE_TOP_LEFT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.top)) {
                    dragMode = HANDLE_TOP_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.bottom)) {
                    dragMode = HANDLE_BOTTOM_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.left, frameRect.bottom)) {
                    dragMode = HANDLE_BOTTOM_LEFT;
                    return true;
                } else if (touchRect.contains(frameRect.left, frameRect.top + frameRect.height() / 2f)) {
                    dragMode = HANDLE_LEFT; // Left edge
                    return true;
                } else if (touchRect.contains(frameRect.left + frameRect.width() / 2f, frameRect.top)) {
                    dragMode = HANDLE_TOP; // Top edge
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.top + frameRect.height() / 2f)) {
                    dragMode = HANDLE_RIGHT; // Right edge
                    return true;
                } else if (touchRect.contains(frameRect.left + frameRect.width() / 2f, frameRect.bottom)) {
                    dragMode = HANDLE_BOTTOM; // Bottom edge
                    return true;
                }
                // A miss leaves dragMode at -1 from the last UP or CANCEL, so later moves do not
                // resize.
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Clearing the mode ends the drag, so ACTION_MOVE events of the next gesture
                // resize nothing until a new handle is hit.
                dragMode = -1;
                break;
            // Returns true only while a handle is held, which keeps onTouchEvent from also feeding
            // the move to the gesture detector.
            case MotionEvent.ACTION_MOVE:
                // 移动边界 处理只针对是对边框的产生的操作 拖拽效果
                return handleDragMove(event);
        }
        return false;
    }


    /**
     * 处理拖动移动
     *
     * @param event 事件
     * @return 是否处于拖动状态
     */
    private boolean handleDragMove(MotionEvent event) {
        // Each case keeps the opposite sides fixed and takes the dragged sides from the finger;
        // for HANDLE_TOP_LEFT with frame (100,100,500,600) and finger (150,120), it calls
        // resizeFrame(150,120,500,600).
        switch (dragMode) {
            case HANDLE_TOP_LEFT:
                resizeFrame(event.getX(), event.getY(), frameRect.right, frameRect.bottom); // 改变边框大小
                return true;
            case HANDLE_TOP_RIGHT:
                resizeFrame(frameRect.left, event.getY(), event.getX(), frameRect.bottom); // 改变边框大小
                return true;
            case HANDLE_BOTTOM_RIGHT:
                resizeFrame(frameRect.left, frameRect.top, event.getX(), event.getY()); // 改变边框大小
                return true;
            case HANDLE_BOTTOM_LEFT:
                resizeFrame(event.getX(), frameRect.top, frameRect.right, event.getY()); // 改变边框大小
                return true;
            case HANDLE_LEFT:
                resizeFrame(event.getX(), frameRect.top, frameRect.right, frameRect.bottom); // 改变边框大小
                return true;
            case HANDLE_TOP:
                resizeFrame(frameRect.left, event.getY(), frameRect.right, frameRect.bottom); // 改变边框大小
                return true;
            case HANDLE_RIGHT:
                resizeFrame(frameRect.left, frameRect.top, event.getX(), frameRect.bottom); // 改变边框大小
                return true;
            case HANDLE_BOTTOM:
                resizeFrame(frameRect.left, frameRect.top, frameRect.right, event.getY()); // 改变边框大小
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * Returns a copy, so callers cannot change the live frame through it.
     */
    public RectF getFrameRect() {
        RectF cropRect = new RectF();
        cropRect.left = frameRect.left;
        cropRect.top = frameRect.top;
        cropRect.right = frameRect.right;
        cropRect.bottom = frameRect.bottom;
        return cropRect;
    }

    /**
     * Returns the live bounds object; changing it changes both the overlay area and the clamping
     * limits.
     */
    public RectF getOriginalRectF() {
        return originalRect;
    }


    /**
     * 改变大小
     *
     * @param left   左边的距离
     * @param top    上边的距离
     * @param right  右边的距离
     * @param bottom 底部的距离
     */
    private void resizeFrame(float left, float top, float right, float bottom) {

        // 限制裁剪框的最小尺寸
        if (bottom - top < getMinimumFrameHeight()) { // 最小高度
            // A height under the minimum makes the whole axis keep its current top and bottom
            // instead of stopping at the minimum; this also rejects a drag past the opposite edge,
            // since the difference is then negative.
            top = frameRect.top;
            bottom = frameRect.bottom;
        }
        if (right - left < getMinimumFrameWidth()) { // 最小宽度
            left = frameRect.left;
            right = frameRect.right;
        }

        // 限制裁剪框在显示范围内
        left = Math.max(originalRect.left + offset, left);
        // Each side is clamped to the bounds inset by offset, and this runs after the minimum-size
        // check.
        top = Math.max(originalRect.top + offset, top);
        // originalRect.left + width equals originalRect.right, so this caps right at right -
        // offset; the bottom cap works the same way.
        right = Math.min(originalRect.left + originalRect.width() - offset, right);
        bottom = Math.min(originalRect.top + originalRect.height() - offset, bottom);

        frameRect.set(left, top, right, bottom); // 更新裁剪框的尺寸
        notifyFrameChanged();
        invalidate();
    }

    /**
     * Order matters: the overlay is filled over the bounds, the frame area is then cleared to
     * transparent, and the handles are drawn last so the clear does not erase them.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // 1. 绘制蒙层当前view全屏
        canvas.drawRect(originalRect, overlayPaint);
        // 2. 绘制内容框
        canvas.drawRect(frameRect, framePaint);
        // 3. 处理初始化图片
        drawHandles(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldwidth, int oldheight) {
        // Every size change rebuilds both the frame and the bounds, discarding any earlier drags
        // or values from setData(RectF, RectF).
        super.onSizeChanged(width, height, oldwidth, oldheight);
        // 初始化布局
        layoutFrame(width, height);
    }


    /**
     * @param event -> 事件
     * @return -> 是否拦截
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs for every action: it picks the handle on DOWN, resizes on MOVE and resets on UP or
        // CANCEL.
        boolean result = handleTouchDown(event);

        // 触摸可以改变尺寸的区域
        // 如果是 ACTION_DOWN 处理则会拦截最外部的滚动视图滚动事件
        if (event.getAction() == MotionEvent.ACTION_DOWN && result) {
            // 让父控件不要拦截
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        // 可以在蒙层区域滑动处理图片的效果
        RectF mOverlayTouchRectF = new RectF(frameRect.left - 60, frameRect.top - 60, frameRect.right + 60, frameRect.bottom + 60);
        // 蒙层的区域不包括截图框的工作区
        if (!result && mOverlayTouchRectF.contains(event.getX(), event.getY())) {
            // 让父控件不要拦截
            getParent().requestDisallowInterceptTouchEvent(true);
            // 蒙层区域处理 图片左右测量 边界
            gestureDetector.onTouchEvent(event);
            // Reached only when no handle took the event and the point lies within 60 px of the
            // frame, inside it or around it; only such events reach the detector, and returning
            // true keeps the rest of the gesture coming to this view.
            return true;
        }
        // False for a DOWN away from any handle and outside the 60 px margin, so under standard
        // Android dispatch this view does not get the rest of that gesture.
        return result;
    }


    /**
     * 初始化截图框 边距
     *
     * @param imageMatrix 缩放层的矩阵
     */
    public void setData(Matrix imageMatrix) {
        // The matrix is kept for later layoutFrame calls, including the one from onSizeChanged.
        this.imageMatrix = imageMatrix;
        // Before measurement both sizes are 0, so the frame collapses until onSizeChanged lays it
        // out again.
        layoutFrame(getMeasuredWidth(), getMeasuredHeight());
        invalidate();
    }

    /**
     * 数据变化通知
     *
     * @param listener 截图框变化的监听
     */
    public void setOnFrameChangeListener(OnFrameChangeListener listener) {
        this.frameChangeListener = listener;
    }


    /**
     * 基于视图的帧宽和帧度 初始化起始位置左上角
     *
     * @param w 宽度
     * @param h 高度
     */
    public void layoutFrame(int w, int h) {
        // 1. 初始化起始位置点 x y
        frameRect.left = (int) (w * 0.12);
        // Default start is 12% of the width and 5% of the height; with w 1000 and h 2000 that
        // gives left 120 and top 100.
        frameRect.top = (int) (h * 0.05);
        // 2. 基于matrix 的调整
        if (imageMatrix != null) {
            // Only the translation entries are read; scale and skew do not affect the frame.
            imageMatrix.getValues(matrixValues);
            int x = (int) matrixValues[Matrix.MTRANS_X];
            int y = (int) matrixValues[Matrix.MTRANS_Y];
            // x + offset >= offset holds exactly when x >= 0, so a negative translation keeps the
            // percentage default; with x 40 and offset 0, left becomes 40.
            if (x + offset >= offset) {
                frameRect.left = (int) matrixValues[Matrix.MTRANS_X] + offset;
            }
            if (y + offset >= offset) {
                frameRect.top = (int) matrixValues[Matrix.MTRANS_Y] + offset;
            }
        }
        // 计算初始化 右下角的区域
        frameRect.right = w - frameRect.left;
        // Right and bottom mirror left and top, so the frame is centred; with w 1000 and left 120,
        // right is 880.
        frameRect.bottom = h - frameRect.top;
        // The bounds are set to the initial frame, so the frame starts at the largest size that
        // moving and resizing allow.
        originalRect.left = frameRect.left;
        originalRect.top = frameRect.top;
        originalRect.right = frameRect.right;
        originalRect.bottom = frameRect.bottom;
    }

    public void setData(RectF originalRectF, RectF cropRectF) {

        // Values are copied, and a null argument leaves that rectangle unchanged; nothing is
        // clamped and the listener is not notified.
        if (originalRectF != null) {
            originalRect.left = originalRectF.left;
            originalRect.top = originalRectF.top;
            originalRect.right = originalRectF.right;
            originalRect.bottom = originalRectF.bottom;
        }

        if (cropRectF != null) {
            frameRect.left = cropRectF.left;
            frameRect.top = cropRectF.top;
            frameRect.right = cropRectF.right;
            frameRect.bottom = cropRectF.bottom;
        }
        invalidate();
    }

    /**
     * 界面变化时 监听改变
     */
    public interface OnFrameChangeListener {
        /**
         * Called after every touch-driven resize or move, with the view's live frame rectangle.
         */
        void onFrameChanged(RectF frameRectF);
    }
}
