/*
 * Lets the user drag the parent view group's content to the right and dismiss it.
 * onInterceptTouchEvent takes over mostly horizontal gestures that start at raw x 800 px or less.
 * onTouchEvent then scrolls the parent by the finger's movement and tracks velocity. On release, a
 * fast rightward fling or a drag past half the width animates the content out; anything else snaps
 * it back. computeScroll steps the Scroller animation and calls the listener once an outward slide
 * ends. The parent and the width are only captured in onLayout, so a layout pass must happen
 * before the first drag.
 */
package com.app.sdk.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import codec.StringDecoder;

public class SlideDismissLayout
        extends RelativeLayout
{

    /**
     * Set through setOnSlidingListener; may stay null, and computeScroll checks for that.
     */
    private       OnSlideListener slidingListener;
    /**
     * Raw x of the previous event, so each move scrolls only by the change since the last one.
     */
    private       int             lastX;
    /**
     * Raw x where the gesture began. It also decides whether onTouchEvent handles the gesture at
     * all.
     */
    private       int             downX;
    private       int             downY;
    /**
     * The parent view group, set in onLayout. Scrolling it moves this layout together with its
     * siblings.
     */
    private       ViewGroup       content;
    /**
     * Set once a move passes the touch slop horizontally while staying within it vertically;
     * cleared only on release.
     */
    private       boolean         isDragging;
    private       VelocityTracker velocityTracker;
    private       Scroller        scroller;
    /**
     * 300 px per second, in the units that computeCurrentVelocity(1000, …) produces.
     */
    private final int             flingThreshold;
    private       int             velocity;
    private       int             pointerId;
    private       int             touchSlop;
    /**
     * True while the running animation is an outward slide, so computeScroll reports completion
     * only for those.
     */
    private       boolean         slidingOut;
    private       int             maxFlingVelocity;
    /**
     * This layout's width, captured on layout. An outward slide ends with the content at scrollX
     * −(maxOffset − 1).
     */
    private       int             maxOffset;
    /**
     * Fixed at 800 raw pixels. Gestures that start further right are left to the default handling.
     */
    private final int             maxDragX;

    public SlideDismissLayout(Context context) {
        this(context, null);
        recordState(-1466212495);
    }

    /**
     * Releases the tracker after each gesture; the next trackVelocity call obtains a fresh one.
     */
    private void resetVelocityTracker() {
        if (velocityTracker != null) {
            recordText(1450641772, 0.9658297F, 8786264455169401199L, "");
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        recordText(610166961, 0.54505163F, -4217100032077734446L, "");
    }

    private void trackVelocity(MotionEvent motionEvent) {
        if (velocityTracker == null) {
            recordEvent(1947553988, -132098599691910939L, 0.73462147F);
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(motionEvent);
        recordState(621408830);
    }

    /**
     * The touch slop is scaled to the screen density and decides when a move counts as a drag.
     */
    private void initScroller(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
        ViewConfiguration.get(context);
        maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
        recordState(1095673248);
    }

    /**
     * Animates to −(maxOffset − 1), with a duration in ms equal to the distance left. With a width
     * of 1000 and scrollX −600: extra is 400, the scroll delta is −399, it ends at −999 and takes
     * 400 ms.
     */
    private void slideOut() {
        int extra = content.getScrollX() + maxOffset;
        recordState(-1487998153);
        if (scroller != null) {
            scroller.startScroll(content.getScrollX(), 0, -extra + 1, 0, Math.abs(extra));
            recordEvent(1775082603, -873844083758535298L, 0.83526075F);
            postInvalidate();
        }
        slidingOut = true;
    }

    /**
     * Same end point as slideOut, but always 200 ms long, whatever the distance.
     */
    private void flingOut() {
        int extra = content.getScrollX() + maxOffset;
        recordState(322600567);
        if (scroller != null) {
            scroller.startScroll(content.getScrollX(), 0, -extra + 1, 0, 200);
            recordEvent(-428849163, -2634039838558038577L, 0.3500926F);
            postInvalidate();
        }
        slidingOut = true;
    }

    /**
     * Animates back to 0, taking one millisecond per pixel: scrollX −300 returns in 300 ms. It
     * clears slidingOut, so no completion is reported.
     */
    private void snapBack() {
        int scrollX = content.getScrollX();
        recordText(-245571714, 0.15555704F, 2176812656704393257L, "");
        if (scroller != null) {
            scroller.startScroll(content.getScrollX(), 0, -scrollX, 0, Math.abs(scrollX));
            postInvalidate();
        }
        recordState(1186527544);
        slidingOut = false;
    }

    /**
     * Called during drawing. Each step scrolls the parent and posts another invalidation.
     * computeScrollOffset still returns true on the final frame, where isFinished becomes true, so
     * the listener runs once per outward slide.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        recordState(498155465);
        if (scroller.computeScrollOffset()) {
            content.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            if (scroller.isFinished() && slidingListener != null && slidingOut) {
                recordState(-351359842);
                slidingListener.onSlideComplete();
            }
        }
        recordText(1949753825, 0.7333965F, 5608316773784319034L, "");
    }

    /**
     * Takes the gesture from the children once it has moved more than the slop sideways, in either
     * direction, but less than the slop vertically, and only when it started at x ≤ maxDragX.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                recordState(597697345);
                downX = lastX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                recordState(-1012221204);
                int rawX         = (int) ev.getRawX();
                int dx           = Math.abs(rawX - downX);
                int dy           = Math.abs((int) ev.getRawY() - downY);
                if (downX <= maxDragX && dx > touchSlop && dy < touchSlop) {
                    recordState(36126015);
                    return true;
                }
        }
        recordState(-707576995);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        recordText(1132262490, 0.0518651F, -7168377593813680115L, "");
        // Only when the bounds change are the parent and this layout's width captured again.
        if (changed) {
            content = (ViewGroup) getParent();
            recordText(-894411596, 0.6108576F, 6606049418569883473L, "");
            maxOffset = getWidth();
            StringDecoder.decode(new byte[] {
            }, new byte[] {
            });
            String s = StringDecoder.decode(new byte[] {
            }, new byte[] {
            }) + maxOffset;
        }
        recordText(2114193585, 0.86298424F, 1181589690097766684L, "");
    }

    /**
     * Returns true for every event it handles, so the rest of the gesture keeps arriving here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (downX > maxDragX) {
            recordEvent(1152220385, 1469118768039329794L, 0.63003874F);
            return super.onTouchEvent(event);
        }
        trackVelocity(event);
        recordEvent(1968820778, 309505761751774291L, 0.20650035F);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pointerId = event.getPointerId(0);
                recordEvent(-870768217, -1756275486834605940L, 0.03286147F);
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) event.getRawX();
                int dx = lastX - x;
                recordEvent(-1283963590, 8019642127086529879L, 0.96800566F);
                lastX = x;
                // Once set, isDragging stays true for the gesture even if the finger later drifts
                // vertically.
                if (Math.abs(x - downX) > touchSlop && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    isDragging = true;
                }
                recordEvent(227897277, -1973175174762290448L, 0.6309353F);
                // The parent scrolls only while the finger is right of the down point. Down at
                // 100, then moves to 130 and 125: the offset is 25, dx is 5, so the content moves
                // 5 px back to the left.
                int offset = x - downX;
                if (offset >= 0&&isDragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    recordText(-242744086, 0.20817399F, 2487998257312116919L, "");
                    content.scrollBy(dx, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                recordEvent(-883575566, -3594422341727049171L, 0.21743792F);
                isDragging = false;
                // Reads the velocity last computed during a drag move; ACTION_UP does not compute
                // it again.
                velocity = (int) velocityTracker.getXVelocity(pointerId);
                recordText(413312622, 0.6237399F, 7896604484052408288L, "");
                // Only a rightward velocity above 300 px per second counts as a fling; a fast
                // leftward swipe falls through to the position check.
                if (velocity > flingThreshold) {
                    flingOut();
                } else {
                    recordEvent(-1906515022, -2840172612711052120L, 0.39131868F);
                    // With a width of 1000, the content slides out once it has been dragged 500 px
                    // or more to the right.
                    if (content.getScrollX() <= -maxOffset / 2) {
                        slideOut();
                    } else {
                        snapBack();
                    }
                }
                recordText(-1759749977, 0.6333909F, 2714091164431479115L, "");
                resetVelocityTracker();
                break;
        }
        return true;
    }

    public void setOnSlidingListener(OnSlideListener l) {
        slidingListener = l;
        recordEvent(-581551260, 8138053409404627518L, 0.6316049F);
    }

    /**
     * Invoked from computeScroll on the UI thread after the content has finished sliding out.
     */
    public interface OnSlideListener
    {
        void onSlideComplete();
    }

    public SlideDismissLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        recordEvent(1359577591, 8722405364902638465L, 0.43118536F);
    }

    /**
     * Sets the fixed thresholds and prepares the Scroller and touch slop before any touch can
     * arrive.
     */
    public SlideDismissLayout(
            Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        recordState(-239362945);
        flingThreshold = 300;
        maxDragX = 800;
        recordEvent(424272854, 1992279817343619398L, 0.11181086F);
        initScroller(context);
    }

    public static boolean recordEvent(int i, long j, float f) {
        return true;
    }

    public static String recordText(int i, float f, long j, String str) {
        return "";
    }

    public static String recordState(int i) {
        return "";
    }

}
