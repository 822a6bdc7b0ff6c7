/*
 * Dims the whole view with a translucent black fill, clears a rectangle (the frame) to
 * transparent, and draws white L-shaped marks at its four corners. The frame is placed from the
 * view size, and from the translation of an optional image matrix, whenever the size changes or
 * setData is called. A down event near a corner selects that corner, and later move events resize
 * the frame through resizeFrame. A touch that hits no corner but lands within 60 px of the frame
 * goes to a GestureDetector, whose scroll callback shifts the whole frame. Each move or resize
 * redraws the view and reports frameRect to the listener.
 */
package app.crop.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import util.image.DensityUtils;

/**
 * Dims everything outside a movable, resizable crop frame and draws corner handles on it.
 */
public class CropOverlayView extends View {
    private static final String TAG = CropOverlayView.class.getSimpleName();
    /**
     * Minimum distance between the frame and the view's edges.
     */
    public int edgeMargin;
    /**
     * Length of the corner handles; also the base of the minimum frame size.
     */
    public int minFrameSize;
    /**
     * -1 means no corner is held; 1 to 4 match the handle constants. It is set on a down event and
     * reset on up or cancel.
     */
    private int activeHandle = -1;
    private Matrix imageMatrix;
    /**
     * Scratch buffer for Matrix.getValues, reused on each initFrameRect call; it holds the 3x3
     * matrix row by row.
     */
    private float[] matrixValues = new float[9];
    private Paint cornerPaint;
    /**
     * Frame bounds in view pixels, shared by drawing, hit-testing, getFrameRect and the listener.
     */
    private RectF frameRect;
    private Paint clearPaint;
    private int overlayColor;
    private RectF touchRect;
    private GestureDetector gestureDetector;
    private OnFrameChangeListener frameChangeListener;
    public int cornerThickness;
    /**
     * Only scroll is handled. GestureDetector reports distance as previous minus current position,
     * so a positive distanceX means the finger moved left.
     */
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            CropOverlayView.scrollFrame(CropOverlayView.this, distanceX, distanceY);
            return true;
        }
    };
    private static final int TOP_LEFT_HANDLE = 1;
    private static final int TOP_RIGHT_HANDLE = 2;
    private static final int BOTTOM_RIGHT_HANDLE = 3;
    private static final int BOTTOM_LEFT_HANDLE = 4;

    /**
     * The defaults set here are partly replaced: initPaints overwrites minFrameSize and
     * cornerThickness with density-scaled values, and drawCorners resets the stroke width before
     * each draw.
     */
    public CropOverlayView(Context context) {
        super(context);
        edgeMargin = 20;
        minFrameSize = 100;
        cornerThickness = 6;
        overlayColor = Color.argb(180, 0, 0, 0);
        cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        touchRect = new RectF();
        frameRect = new RectF();
        // A software layer gives the view its own bitmap, so the CLEAR paint erases the dimming
        // inside that layer and the content behind shows through.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(6);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        initPaints();
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        edgeMargin = 20;
        minFrameSize = 100;
        cornerThickness = 6;
        overlayColor = Color.argb(180, 0, 0, 0);
        cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        touchRect = new RectF();
        frameRect = new RectF();
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(6);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        initPaints();
    }

    public CropOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        edgeMargin = 20;
        minFrameSize = 100;
        cornerThickness = 6;
        overlayColor = Color.argb(180, 0, 0, 0);
        cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        touchRect = new RectF();
        frameRect = new RectF();
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(6);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        initPaints();
    }

    /**
     * The casts truncate toward zero, so 120.9 becomes 120. A new Rect is returned, so changing it
     * does not move the frame.
     */
    public Rect getFrameRect() {
        Rect rect = new Rect();
        rect.left = (int) frameRect.left;
        rect.top = (int) frameRect.top;
        rect.right = (int) frameRect.right;
        rect.bottom = (int) frameRect.bottom;
        return rect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The order matters: fill first, then clear the hole, then draw the corners last so the
        // clear does not erase them.
        canvas.drawColor(overlayColor);
        // Punch the frame area out of the dimmed overlay
        canvas.drawRect(frameRect, clearPaint);
        drawCorners(canvas);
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
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each size change rebuilds the frame from scratch, so any drag or resize the user made is
        // lost.
        initFrameRect(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handleTouch = handleTouchEvent(event);
        // The parent is told not to intercept only when a corner was hit on the down event, so a
        // scrolling parent cannot take over a resize.
        if (event.getAction() == MotionEvent.ACTION_DOWN && handleTouch) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        // Touches slightly outside the frame still drag it
        RectF expandedRect = new RectF(frameRect.left - 60f,
                frameRect.top - 60f,
                frameRect.right + 60f,
                frameRect.bottom + 60f);

        // Reached when no corner is active: a down that missed the corners, up, cancel, or a move
        // with no handle. Example: frame left is 100 and a touch is at x=50, so it falls in the
        // expanded area and drags the frame. Returning true on the down event keeps the rest of
        // the gesture coming to this view.
        if (!handleTouch && expandedRect.contains(event.getX(), event.getY())) {
            getParent().requestDisallowInterceptTouchEvent(true);
            gestureDetector.onTouchEvent(event);
            return true;
        }

        return handleTouch;
    }

    public void setData(Matrix matrix) {
        imageMatrix = matrix;
        // Before the first measure the measured size is 0, so the frame is wrong until
        // onSizeChanged runs again.
        initFrameRect(getMeasuredWidth(), getMeasuredHeight());
        invalidate();
    }

    public void setOnFrameChangeListener(OnFrameChangeListener listener) {
        frameChangeListener = listener;
    }

    /**
     * Example: width 1000, height 2000, no matrix gives a frame of 120,100 to 880,1900. With
     * edgeMargin 20 and a translation of (50, -30), left becomes 70, but top stays 100 because -30
     * + 20 is below 20. In effect, only a non-negative translation moves an edge.
     */
    public void initFrameRect(int width, int height)
    {
        frameRect.left = (int) (width * 0.12);
        frameRect.top = (int) (height * 0.05);
        if (imageMatrix != null) {
            imageMatrix.getValues(matrixValues);
            // Align the frame with the image's translation
            int drawableLeft = (int) matrixValues[Matrix.MTRANS_X] + edgeMargin;
            int drawableTop = (int) matrixValues[Matrix.MTRANS_Y] + edgeMargin;
            if (drawableLeft >= edgeMargin) {
                frameRect.left = (int) matrixValues[Matrix.MTRANS_X] + edgeMargin;
            }

            if (drawableTop >= edgeMargin) {
                frameRect.top = (int) matrixValues[Matrix.MTRANS_Y] + edgeMargin;
            }
        }

        // Each right and bottom edge mirrors its opposite edge, so the frame is always centered in
        // the view.
        frameRect.right = width - frameRect.left;
        frameRect.bottom = height - frameRect.top;
        String frameInfo = "frameRect--->" + frameRect.toString();
    }

    /**
     * Must run before any touch arrives, because onTouchEvent uses gestureDetector. It sets handle
     * length to 18dp and stroke thickness to 3dp.
     */
    private void initPaints() {
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        minFrameSize = DensityUtils.dpToPx(18);
        cornerThickness = DensityUtils.dpToPx(3);
    }

    /**
     * lengthX and lengthY are offsets from the start point, not end coordinates.
     */
    private void drawCornerLine(Canvas canvas, float startX, float startY, int lengthX, int lengthY) {
        canvas.drawLine(startX, startY, lengthX + startX, lengthY + startY, cornerPaint);
    }

    /**
     * Each corner gets two lines of length minFrameSize running along the frame edges. The
     * horizontal lines start half a stroke outward so they cover the outer half of the vertical
     * stroke and close the L. The half uses integer division, so a thickness of 9 gives 4.
     */
    private void drawCorners(Canvas canvas) {
        cornerPaint.setStrokeWidth(cornerThickness);
        drawCornerLine(canvas, frameRect.left - cornerThickness / 2, frameRect.top, minFrameSize, 0);
        drawCornerLine(canvas, frameRect.left, frameRect.top, 0, minFrameSize);
        drawCornerLine(canvas, frameRect.right + cornerThickness / 2, frameRect.top, -minFrameSize, 0);
        drawCornerLine(canvas, frameRect.right, frameRect.top, 0, minFrameSize);
        drawCornerLine(canvas, frameRect.right, frameRect.bottom, 0, -minFrameSize);
        drawCornerLine(canvas, frameRect.right + cornerThickness / 2, frameRect.bottom, -minFrameSize, 0);
        drawCornerLine(canvas, frameRect.left - cornerThickness / 2, frameRect.bottom, minFrameSize, 0);
        drawCornerLine(canvas, frameRect.left, frameRect.bottom, 0, -minFrameSize);
    }

    /**
     * Picks the corner handle under a down event and resizes with it on move events.
     */
    private boolean handleTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Only DOWN picks a handle and only MOVE resizes. UP and CANCEL clear the handle, and
        // every other action returns false.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    return moveFrameHandle(event);
                }
                if (action == MotionEvent.ACTION_CANCEL) {
                    activeHandle = -1;
                }
            } else {
                activeHandle = -1;
            }
            // Returning false here lets onTouchEvent still pass the event to the gesture detector
            // when it lies inside the expanded area.
            return false;
        }
        float specialPointSize = minFrameSize;
        // The hit box reaches minFrameSize in each direction from the touch point. Example: with
        // minFrameSize 54 and a touch at (100,100), the box spans 46 to 154, so a corner at
        // (120,110) is hit. Corners are tested top-left, top-right, bottom-right, bottom-left, and
        // the first match wins.
        touchRect.set(event.getX() - specialPointSize, event.getY() - specialPointSize, event.getX() + specialPointSize, event.getY() + specialPointSize);
        if (touchRect.contains(frameRect.left, frameRect.top)) {
            activeHandle = 1;
            return true;
        } else if (touchRect.contains(frameRect.right, frameRect.top)) {
            activeHandle = 2;
            return true;
        } else if (touchRect.contains(frameRect.right, frameRect.bottom)) {
            activeHandle = 3;
            return true;
        } else if (touchRect.contains(frameRect.left, frameRect.bottom)) {
            activeHandle = 4;
            return true;
        }
        return false;
    }

    /**
     * Moves the frame by the scroll distance, keeping it inside the edge margin.
     */
    private void moveFrame(float distanceX, float distanceY) {
        // When moving left, the distance is clamped so left stays at edgeMargin or more: with left
        // 30, margin 20 and distanceX 25, the distance becomes 10 and left ends at 20. When moving
        // right, the clamp keeps right at width minus margin or less: with right 970 and width
        // 1000, the distance becomes -10.
        if (distanceX > 0.0f) {
            if (frameRect.left - distanceX < edgeMargin) {
                distanceX = frameRect.left - edgeMargin;
            }
        } else if (frameRect.right - distanceX > getWidth() - edgeMargin) {
            distanceX = (frameRect.right - getWidth()) + edgeMargin;
        }
        if (distanceY > 0.0f) {
            if (frameRect.top - distanceY < edgeMargin) {
                distanceY = frameRect.top - edgeMargin;
            }
        } else if (frameRect.bottom - distanceY > getHeight() - edgeMargin) {
            distanceY = (frameRect.bottom - getHeight()) + edgeMargin;
        }
        // The distances are negated because scroll distances run from the new position back to the
        // old one.
        frameRect.offset(-distanceX, -distanceY);
        invalidate();
        notifyFrameChanged();
    }

    /**
     * Sets new frame bounds, keeping the old ones for a dimension that would get too small.
     */
    private void resizeFrame(float left, float top, float right, float bottom) {
        // The size check uses the requested bounds before they are clamped to the margins. If a
        // dimension would be too small, both of its edges keep their old values while the other
        // dimension still changes. Example: with a minimum of 129.6 and a requested height of 100,
        // top and bottom stay as they were.
        if (bottom - top < getMinimumFrameHeight()) {
            top = frameRect.top;
            bottom = frameRect.bottom;
        }
        if (right - left < getMinimumFrameWidth()) {
            left = frameRect.left;
            right = frameRect.right;
        }
        left = Math.max((float) edgeMargin, left);
        top = Math.max((float) edgeMargin, top);
        right = Math.min((float) (getWidth() - edgeMargin), right);
        bottom = Math.min((float) (getHeight() - edgeMargin), bottom);
        frameRect.set(left, top, right, bottom);
        invalidate();
        notifyFrameChanged();
    }

    /**
     * Each handle replaces the two edges that meet at it with the touch point and keeps the
     * opposite edges. It returns false when no handle is active.
     */
    private boolean moveFrameHandle(MotionEvent event) {
        switch (activeHandle) {
            case TOP_LEFT_HANDLE:
                resizeFrame(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                return true;
            case TOP_RIGHT_HANDLE:
                resizeFrame(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                return true;
            case BOTTOM_RIGHT_HANDLE:
                resizeFrame(frameRect.left, frameRect.top, event.getX(), event.getY());
                return true;
            case BOTTOM_LEFT_HANDLE:
                resizeFrame(event.getX(), frameRect.top, frameRect.right, event.getY());
                return true;
        }
        return false;
    }

    private float getMinimumFrameHeight() {
        // At 2.4 times the handle length, the two handle lines along one edge leave a gap of 0.4
        // times minFrameSize between them at minimum size.
        return minFrameSize * 2.4f;
    }

    private float getMinimumFrameWidth() {
        return minFrameSize * 2.4f;
    }

    /**
     * Entry point for the anonymous gesture listener; it forwards the scroll distances to
     * moveFrame.
     */
    public static void scrollFrame(CropOverlayView view, float x, float y) {
        view.moveFrame(x, y);
    }

    private void notifyFrameChanged() {
        if (frameChangeListener != null) {
            // Passes frameRect itself, not a copy, so a listener that changes it changes the
            // frame.
            frameChangeListener.onFrameChanged(frameRect);
        }
    }

    public interface OnFrameChangeListener {
        void onFrameChanged(RectF rect);
    }
}
