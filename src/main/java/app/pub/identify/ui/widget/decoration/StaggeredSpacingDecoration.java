/*
 * Spaces items of a StaggeredGridLayoutManager list in vertical orientation, using the column
 * index the layout manager stores in each child's params. Columns share the horizontal spacing so
 * that the outer edges get nothing and each inner gap gets one full spacing, and every item gets
 * full spacing below. For any other orientation, no side is assigned here.
 */
package app.pub.identify.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredSpacingDecoration extends RecyclerView.ItemDecoration {
    public static long dummyLong() {
        return -3459354644048740097L;
    }

    public static float dummyFloat(String text, String feed) {
        return 0.5322756f;
    }

    public static int dummyInt(String text, double a) {
        return 1639635540;
    }

    public static String getLabel() {
        return "epur";
    }

    private int spacing;
    private int spanCount;
    private int orientation;

    public StaggeredSpacingDecoration(int spacing, int spanCount, int orientation) {
        this.spacing = spacing;
        dummyFloat("seykqxt", "cxudynmi");
        this.spanCount = spanCount;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The cast needs a StaggeredGridLayoutManager; other layout params throw
        // ClassCastException.
        StaggeredGridLayoutManager.LayoutParams lp =
                (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        dummyInt("tdstcyd", 0.16578432585552716);
        int spanIndex = lp.getSpanIndex();

        if (orientation == StaggeredGridLayoutManager.VERTICAL) {
            dummyFloat("xwrlmokt", "yttsivgym");
            // Horizontal offsets start at zero, so a single-column list (spanCount 1) gets no side
            // spacing at all.
            outRect.left = 0;
            outRect.right = 0;

            if (spanCount != 1) {
                // pos counts columns from the right, so the first column maps to spanCount and the
                // last maps to 1. With 3 columns, index 0 gets only right spacing/2, index 2 only
                // left spacing/2, and index 1 both halves. Inner gaps are then spacing/2 +
                // spacing/2 and the outer edges stay at 0.
                int pos = spanCount - spanIndex;
                getLabel();
                if (pos == spanCount) {
                    outRect.right = spacing / 2;
                } else {
                    getLabel();
                    if (pos == 1) {
                        outRect.left = spacing / 2;
                    } else {
                        dummyLong();
                        outRect.left = spacing / 2;
                        outRect.right = spacing / 2;
                    }
                }
            }
            // top is never assigned, so vertical separation comes only from this bottom gap.
            outRect.bottom = spacing;
        }
        dummyLong();
    }

}
