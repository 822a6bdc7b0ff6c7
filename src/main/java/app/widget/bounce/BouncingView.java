/*
 * Moves this view inside a rectangle of its parent so it appears to bounce. Each leg slides it
 * horizontally toward one edge, while its y follows a straight line at a random angle. dismiss()
 * starts a cycle: it waits for layout if no range is set, then show() places the view and
 * startBounce() runs one linear animator per leg. Each leg's end listener starts the next unless
 * paused is set. stopBounce() sets paused and drops the animator, and an optional bound Lifecycle
 * pauses and resumes the current animator. layoutPending makes dismiss() return early while a
 * cycle is pending or running.
 */
package app.widget.bounce;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class BouncingView extends RelativeLayout {
    private final Random random;
    /**
     * Angle in degrees between the path and the vertical; startBounce picks a new value from 30 to
     * 69 for every leg.
     */
    private int angle;
    private long maxDuration;
    /**
     * When true the leg's target is movingRange.left, when false movingRange.right minus the view
     * width; updateHorizontalPosition flips it only at those edges.
     */
    private boolean movingRight;
    private boolean movingUp;
    private boolean paused;
    /**
     * x at the start of the current leg; onBounceUpdate measures horizontal travel from it.
     */
    private int lastX;
    private int startY;
    private int targetX;
    /**
     * Set by dismiss and cleared by stopBounce or by a leg ending while paused; while set, dismiss
     * returns at once.
     */
    private boolean layoutPending;
    /**
     * Area the view moves within, in the parent's coordinates; stays empty until setMovingRange or
     * ensureMovingRange fills it.
     */
    private final Rect movingRange;
    private ValueAnimator animator;
    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;

    public BouncingView(@NonNull Context context) {
        this(context, null);
    }

    public BouncingView(@NonNull Context context,
            @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BouncingView(@NonNull Context context,
            @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BouncingView(@NonNull Context context,
            @Nullable AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        random = new Random();
        angle = 60;
        maxDuration = 5000;
        movingRange = new Rect();
        setTranslationZ(10);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-adds the observer that onDetachedFromWindow removed, so a reattached view follows the
        // lifecycle again.
        if (boundLifecycle != null && lifecycleObserver != null) {
            boundLifecycle.addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopBounce();
        if (boundLifecycle != null && lifecycleObserver != null) {
            boundLifecycle.removeObserver(lifecycleObserver);
        }
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMovingRange(final Rect range) {
        // A null or empty range is ignored and the current one kept.
        if (range != null && !range.isEmpty()) {
            movingRange.set(range);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // show() itself calls setVisibility(VISIBLE) during a cycle, but layoutPending is already
        // true then, so this nested dismiss returns immediately instead of recursing.
        if (visibility != View.VISIBLE) {
            stopBounce();
        } else {
            paused = false;
            dismiss(false);
        }
    }

    /**
     * Null is ignored. The observer on any previously bound lifecycle is removed first, so later
     * events from it no longer pause or resume this view.
     */
    public void bindLifecycle(final Lifecycle lifecycle) {
        if (lifecycle != null) {
            if (lifecycleObserver != null && boundLifecycle != null) {
                boundLifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            boundLifecycle = lifecycle;
            lifecycle.addObserver(
                    lifecycleObserver = (LifecycleEventObserver) this::onLifecycleEvent);
        }
    }

    /**
     * Listeners are removed before cancel, because cancel fires onAnimationEnd and that listener
     * would otherwise start a new leg.
     */
    public void stopBounce() {
        paused = true;
        layoutPending = false;
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    public void resumeBounce() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    public void pauseBounce() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    private void onLifecycleEvent(@NonNull final LifecycleOwner owner,
            @NonNull final Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeBounce();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseBounce();
        }
    }

    /**
     * False after stopBounce, before the first leg, and while the lifecycle has paused the
     * animator.
     */
    public boolean isBouncing() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    /**
     * With hide true the view is hidden and later placed at a random point in the range; with
     * false it is moved to the right end and y 0 by clampToParent.
     */
    public void dismiss(final boolean hide) {
        if (layoutPending) {
            return;
        }
        if (hide) {
            setVisibility(View.INVISIBLE);
        }
        layoutPending = true;
        paused = false;
        if (movingRange.isEmpty()) {
            // Wait for layout so the parent's visible area is known
            getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removed on its first call so each dismiss triggers show only once.
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            show(hide);
                        }
                    });
        } else {
            show(hide);
        }
    }

    private void show(boolean dismissed) {
        ensureMovingRange();
        if (dismissed) {
            setRandomPosition();
        } else {
            clampToParent();
        }
        setVisibility(View.VISIBLE);
        startBounce();
    }

    /**
     * The parent's locally visible rectangle is used, which requires the parent to be a ViewGroup.
     */
    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            ((ViewGroup)getParent()).getLocalVisibleRect(movingRange);
        }
    }

    private void startBounce() {
        // A leg starts only when the range is strictly larger than the view in both width and
        // height.
        if (movingRange.width() > getWidth() && movingRange.height() > getHeight()
        ) {
            // Listeners go first so cancelling the old leg cannot chain another leg from inside
            // this one.
            if (animator != null) {
                animator.removeAllListeners();
                if (animator.isRunning()) {
                    animator.cancel();
                }
                animator = null;
            }
            startY = (int)getY();
            angle = 30 + random.nextInt(40);
            updateHorizontalPosition();

            // Created without a target, so it only produces int values from lastX to targetX that
            // the update listener applies.
            animator = ObjectAnimator.ofInt(lastX, targetX);
            final int totalDistance = Math.abs(lastX - targetX);
            final int bottomDistance = movingRange.right - getWidth();
            // Equals totalDistance times 6 ms, so a 500 px leg lasts 3000 ms at a constant speed
            // set by the linear interpolator.
            final double duration = totalDistance / 0.05 * 0.3;
            animator.setDuration((long)duration);

            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(animation -> onBounceUpdate(totalDistance, animation));

            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // A leg ends either at targetX or when onBounceUpdate cancels it at a top or
                    // bottom edge; cancel also calls onAnimationEnd, so both cases chain a new leg
                    // from the current position.
                    if (paused) {
                        layoutPending = false;
                    } else {
                        startBounce();
                    }
                }
            });
            animator.start();

        }
    }

    private void updateHorizontalPosition() {
        final int width = getWidth();
        final float xPosition = getX();
        // The direction flips only when the view sits exactly on an edge. At movingRange.left the target
        // becomes the right edge, and at the right edge it becomes movingRange.left. Otherwise the
        // previous target side is kept.
        if (xPosition == movingRange.left) {
            movingRight = false;
        }
        if (xPosition == movingRange.right - width) {
            movingRight = true;
        }
        // Recorded before targetX is chosen so the new leg starts from where the view stands now.
        lastX = (int)xPosition;

        if (movingRight) {
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - width;
        }
    }

    // Moves along a line at the current angle and flips vertical direction at the top and bottom
    private void onBounceUpdate(int totalDistance, ValueAnimator animation) {
        int horizontalPosition = (int)(int)animation.getAnimatedValue();
        setX(horizontalPosition);

        // Horizontal distance covered since the leg began, positive for both horizontal
        // directions.
        int offset;
        if (movingRight) {
            offset = lastX - horizontalPosition;
        } else {
            offset = horizontalPosition - lastX;
        }
        double verticalMovement;
        if (movingUp) {
            // Vertical travel is offset divided by tan(angle): at 45 degrees one pixel per
            // horizontal pixel, at 60 degrees about 0.58.
            verticalMovement = startY - offset / Math.tan(Math.toRadians(angle));
        } else {
            verticalMovement = startY + offset / Math.tan(Math.toRadians(angle));
        }
        int currentY = (int)verticalMovement;
        setY(currentY);

        // Hitting the bottom limit or y 0 flips movingUp and cancels the leg; the end listener
        // then starts a new leg here with a fresh angle and the reversed vertical direction.
        if (!movingUp && currentY >= movingRange.bottom - getHeight()) {
            movingUp = true;
            animator.cancel();
        }

        if (movingUp && currentY <= 0) {
            movingUp = false;
            animator.cancel();
        }
    }

    /**
     * Moves the view to the right end of the range and to y 0, each only when the range leaves
     * room on that axis.
     */
    private void clampToParent() {
        final int width = getWidth();
        final int height = getHeight();
        final int drawWidth = movingRange.right - width;
        final int drawHeight = movingRange.bottom - height;
        if (drawWidth > 0) {
            setX(drawWidth);
        }
        if (drawHeight > 0) {
            setY(0);
        }
    }

    private void setRandomPosition() {
        final int width = getWidth();
        final int height = getHeight();
        final int drawWidth = movingRange.right - width;
        final int drawHeight = movingRange.bottom - height;
        if (drawWidth > 0) {
            // nextInt needs a positive bound, which the drawWidth check guarantees; with range
            // 0..1080 and width 200, x falls in 0..879.
            int xPosition = movingRange.left + random.nextInt(movingRange.right - width);
            setX(xPosition);
        }
        if (drawHeight > 0) {
            int yPosition = movingRange.top + random.nextInt(movingRange.bottom - height);
            setY(yPosition);
        }
    }

    /**
     * Ignores label and returns the same constant every time.
     */
    public static int traceCode(String label) {
        return -1955857850;
    }
}
