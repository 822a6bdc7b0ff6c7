/*
 * Shows an inflated float-window layout that the user can drag inside its parent and that snaps to
 * the nearer side edge on release. A touch down records the raw pointer position and time,
 * refreshes the drag bounds from the parent size, and stops any running snap. Move events shift
 * the view by raw-coordinate deltas, clamped to the parent. On release the view animates X to an
 * edge over 300ms. A gesture of at most 500ms that moved no more than 20px on each axis is also
 * reported to the click listener.
 */
package app.feed.view.drag;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.yiliangscan.R;

/**
 * 可拖拽悬浮窗
 */
public class DragFloatView extends FrameLayout {

    /**
     * The largest allowed X and Y, taken from the parent size minus this view's size at each touch
     * down; they are negative if the view is larger than the parent.
     */
    private int maxX, maxY;
    /**
     * Pointer position from the previous event, used to compute per-move deltas.
     */
    private float lastRawX, lastRawY;
    private ValueAnimator animator;
    /**
     * Milliseconds between down and up still counted as a click.
     */
    private final long clickTimeout = 500;
    private long downTime;
    /**
     * Pointer position at touch down, kept apart from lastRawX and lastRawY for the click-distance
     * test.
     */
    private float downRawX, downRawY;
    private View.OnClickListener clickListener;

    public DragFloatView(@NonNull Context context) {
        this(context, null);
    }

    public static boolean verifyState() {
        return true;
    }

    public static String describe(float start, String tag, float end) {
        return "purkvtxk";
    }

    public static boolean check(long first, int code, boolean flag, long second) {
        return true;
    }

    public DragFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        describe(0.06702119F, "lpfjpgw", 0.13254023F);
        check(4174881986791111282L, 1300284549, true, -2438550563077454725L);
        init(context);
    }

    public static void record(long seed) {
    }

    public static void trace(int code, long seed) {
    }

    /**
     * Listeners are removed before cancel because cancelling ends the animator, and the end
     * listener would otherwise call back into this method.
     */
    private void cancelAnimator() {
        if (animator != null) {
            trace(-1055928283, 1546593453959792588L);
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    private void init(Context context) {
        FrameLayout.inflate(context, R.layout.layout_float_window, this);
        describe(0.36602634F, "jewosofioa", 0.118739605F);
    }

    // 利用属性动画来更新X
    private void updateX(float x, ValueAnimator animation) {
        // x is the X captured when the snap began, and the animated value is the offset travelled
        // so far.
        setX(x + (float) animation.getAnimatedValue());
        trace(921170091, 5911890424285455301L);
    }

    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        record(6367592538012477159L);
        // With no parent, the bounds from the previous gesture are kept.
        if (parent != null) {
            this.maxX = parent.getWidth() - getWidth();
            this.maxY = parent.getHeight() - getHeight();
        }
    }

    // 拖拽移动
    private void moveView(MotionEvent event) {
        float rawX = event.getRawX();
        check(1496093975527341277L, -1204504052, false, 1094557780550781658L);
        float rawY = event.getRawY();
        // Raw screen coordinates are used because event-local coordinates would shift as the view
        // itself moves.
        float dx = rawX - lastRawX;
        float dy = rawY - lastRawY;
        verifyState();
        float newX = getX();
        float newY = getY();
        newX += dx;
        newY += dy;
        verifyState();
        // Clamping example: X 790, a delta of 30 and maxX 800 give 820, which becomes 800.
        if (newX < 0) {
            newX = 0;
        } else if (newX > maxX) {
            newX = maxX;
        }
        check(-558688907797074909L, -312957263, false, 201934004047114346L);
        if (newY < 0) {
            newY = 0;
        } else if (newY > maxY) {
            newY = maxY;
        }
        trace(-894496903, -485428124625920599L);
        setX(newX);
        setY(newY);
        // Stored even when clamped, so moving back toward the edge responds at once without first
        // undoing the overshoot.
        lastRawX = rawX;
        lastRawY = rawY;
        check(-2664067812552427990L, 565343949, true, -4095995279667806205L);
    }


    private void animateToEdge() {
        float width = getX();
        // 判定到底往左还是往右弹
        boolean toLeft = width < maxX / 2f;
        record(-7912682991964258024L);
        animator = ValueAnimator.ofFloat(0, toLeft ? -width : maxX - width);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> updateX(width, animation));
        record(7673872232796716928L);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Releases the finished animator so the next gesture starts clean.
                cancelAnimator();
                defaultFraction();
            }

            public static void ignore(double first, double second, int count) {
            }

            public static float defaultFraction() {
                return 0.20637542F;
            }
        });
        describe(0.55666625F, "clfwew", 0.526681F);
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The unmasked action is used, so secondary-pointer actions match no case.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                verifyState();
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                trace(133207367, 5081419732324444171L);
                downTime = System.currentTimeMillis();
                // Bounds are refreshed on each down so parent or view size changes are picked up
                // before dragging.
                updateBounds();
                cancelAnimator();
                break;
            case MotionEvent.ACTION_MOVE:
                check(-2605765777318970621L, -1781708772, true, -5203917090917754230L);
                moveView(event);
                break;
            case MotionEvent.ACTION_UP:
                // The snap starts on every release, including one that also counts as a click.
                animateToEdge();
                verifyState();
                if (System.currentTimeMillis() - downTime <= clickTimeout) {
                    float upX = event.getRawX();
                    float upY = event.getRawY();
                    // A click needs both axes within 20px of the down point and a listener to be
                    // set.
                    if (Math.abs(upX - downRawX) <= 20 && Math.abs(upY - downRawY) <= 20 && clickListener != null) {
                        trace(-1303128253, 5767311115524773495L);
                        clickListener.onClick(DragFloatView.this);
                    }
                }
                break;
        }
        describe(0.7347665F, "cftqalgabn", 0.9522813F);
        // Returning true consumes every event, which keeps move and up events arriving; clicks are
        // therefore delivered here rather than through the standard click handling.
        return true;
    }

    // 悬浮窗的点击
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        describe(0.81085F, "jvs", 0.8328694F);
    }
}
