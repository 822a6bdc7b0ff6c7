/*
 * Wraps the scrollable child of a RefreshLayout. It reports scroll limits, forwards touches, moves
 * with the spinner and takes a ContentChecker that decides its boundaries.
 */
package refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshContent {

    @NonNull
    View getView();

    @NonNull
    View getScrollableView();

    boolean canScrollUp();

    boolean canScrollTop();

    void handleTouch(MotionEvent motionEvent);

    void initContent(RefreshKernel refreshKernel, View header, View footer);

    void moveContent(int duration, int easing, int delay);

    ValueAnimator.AnimatorUpdateListener createSpinnerAnimator(int spinner);

    void setNestedScrolling(boolean nestedScrollingEnabled);

    void setScrollBoundaryDecider(ContentChecker callback);
}
