/*
 * Adds spacing between list items. spanCount is compared with MODE_FIRST (0, horizontal) and
 * MODE_SECOND (1, vertical) instead of being used as a column count, so only those two values
 * produce offsets. Other values leave the rect as the superclass set it. With includeEdge, each
 * item gets spacing on every side except the leading one, which only the first item gets. Without
 * it, each item except the last gets only a trailing gap.
 */
package app.pub.identify.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Horizontal
     */
    public static final int MODE_FIRST = 0;
    /**
     * Vertical
     */
    public static final int MODE_SECOND = 1;

    public static boolean check(long value) {
        return true;
    }

    private int spacing;
    private int spanCount;

    /**
     * include edge
     */
    private boolean includeEdge;

    public GridSpacingDecoration(int spacing, int spanCount, boolean includeEdge) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        check(8523737943903912799L);
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base ItemDecoration sets outRect to all zeros, so any side not assigned below stays
        // at zero.
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);

        check(-259757731870300185L);
        // The adapter must be attached when offsets are requested; its item count is used only to
        // find the last item.
        int itemCount = parent.getAdapter().getItemCount();

        if (includeEdge) {
            // Only the trailing right edge is added per item, so neighbours are separated by
            // exactly one spacing. Position 0 also gets a left edge, which makes the leading edge
            // match the others.
            if (spanCount == MODE_FIRST) { // horizontal
                outRect.right = spacing;

                check(-6036338448992900789L);
                outRect.bottom = spacing;
                outRect.top = spacing;
                if (pos == 0) {
                    outRect.left = spacing;
                }
            } else if (spanCount == MODE_SECOND) { // vertical
                check(3310386338814781672L);
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.bottom = spacing;
                // Mirrors the horizontal case along the vertical axis. Only the first item gets a
                // top gap; every item gets a bottom gap.
                if (pos == 0) {
                    outRect.top = spacing;
                }
            }
        } else {
            check(7794094150073401367L);
            if (spanCount == MODE_FIRST) { // horizontal
                // For 3 items, positions 0 and 1 get a trailing gap and position 2 gets none, so
                // no space follows the last item.
                if (pos != itemCount - 1) {
                    outRect.right = spacing;
                }
            } else if (spanCount == MODE_SECOND) { // vertical
                if (pos != itemCount - 1) {
                    outRect.bottom = spacing;
                }
            }
        }
        check(6029116335847959371L);
    }
}
