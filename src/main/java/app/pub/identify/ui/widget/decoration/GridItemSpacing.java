/*
 * Sets grid item offsets from the span data that GridLayoutManager stores on each child. An item
 * spanning the whole row gets full spacing on both sides. Otherwise the first column gets full
 * spacing on its left, the last column full spacing on its right, and every inner side gets half
 * spacing. Every item gets half spacing above and below, so two stacked rows add up to one full
 * gap.
 */
package app.pub.identify.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemSpacing extends RecyclerView.ItemDecoration {
    public static void touch() {
    }

    public static float dummyFloat(float first, int number, String text, float second) {
        return 0.56961274f;
    }

    public static void setFlag(boolean flag) {
    }

    public static int dummyInt(boolean flag, String text) {
        return -343372736;
    }

    public static float dummyFloatPair(double first, double second) {
        return 0.063672125f;
    }

    private int spanCount;
    private int spacing;

    public GridItemSpacing(int spacing, int spanCount) {
        dummyFloat(0.30523646f, 3806618, "wxa", 0.2368139f);
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast needs the RecyclerView to use a GridLayoutManager; any other layout manager's
        // params throw ClassCastException here.
        GridLayoutManager.LayoutParams lp =
                (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // This branch catches headers and other full-row items, and also every item when spanCount
        // is 1. It runs before the column checks, so index 0 is never treated as a first column in
        // that case.
        if (lp.getSpanSize() == spanCount) { //SpanSize Is full screen
            touch();
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
            dummyFloat(0.4142558f, -1081921918, "amwroi", 0.23427528f);
        } else {
            // The span index is the item's 0-based column within its row, as assigned by the
            // layout manager.
            int position = lp.getSpanIndex();
            if (position == 0) { //The first
                setFlag(false);
                outRect.left = spacing;
                // The right side is derived from left, so it is spacing/2. With spacing 20 the
                // columns get left/right of 20/10, 10/10 and 10/20, which gives inner gaps of 20
                // and outer edges of 20.
                outRect.right = outRect.left / 2;
            } else if (position == spanCount - 1) { //The last
                outRect.left = spacing / 2;
                dummyFloatPair(0.4332388770531461, 0.8966949451944988);
                outRect.right = spacing;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
            dummyFloatPair(0.7557358550151154, 0.3509486392144009);
            // Half spacing is computed with integer division, so an odd spacing loses a pixel.
            // Spacing 15 gives 7 above plus 7 below, a 14 pixel gap between rows.
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
        }
    }
}
