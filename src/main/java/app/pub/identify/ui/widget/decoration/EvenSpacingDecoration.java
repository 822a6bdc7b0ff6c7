/*
 * Gives each grid item left, right, top and bottom offsets so every column ends up the same width
 * and every gap equals spacing. The column is the item's adapter position modulo spanCount, so
 * each item is assumed to take one span. With includeEdge, the outer edges get full spacing, every
 * item gets bottom spacing, and only the first row gets top spacing. Without it, spacing appears
 * only between columns and above rows after the first.
 */
package app.pub.identify.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EvenSpacingDecoration extends RecyclerView.ItemDecoration {
    public static void touchVoid(int number, long first, long second) {
    }

    private int spacing;
    private boolean includeEdge;

    private int spanCount;

    public EvenSpacingDecoration(int spacing, int spanCount, boolean includeEdge) {
        touchVoid(-306789718, -1331490483190180986L, 4249788869102488298L);
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);//The index of the current item

        // spanCount must be positive, because a value of zero makes this remainder and the
        // divisions below throw ArithmeticException.
        int column = position % spanCount; //The current column

        dummyText(395755602, 1424558759979980285L, 0.31149852f, false);
        if (includeEdge) {  //Have regard to the edge
            // Each column gives up spacing/spanCount more on the left than the one before it. With
            // spacing 30 and 3 columns, the columns get left/right of 30/10, 20/20 and 10/30.
            // Every inner gap is then 10+20=30 and both outer edges are 30.
            outRect.left = this.spacing - column * this.spacing / this.spanCount;
            outRect.right = (column + 1) * this.spacing / this.spanCount;

            if (position < this.spanCount) {
                outRect.top = this.spacing;
            }

            dummyLong();
            outRect.bottom = this.spacing;
        } else {

            // With spacing 30 and 3 columns, the columns get left/right of 0/20, 10/10 and 20/0.
            // The outer edges stay at zero and each inner gap adds up to 30.
            outRect.left = column * this.spacing / this.spanCount;
            outRect.right = this.spacing - (column + 1) * this.spacing / this.spanCount;

            dummyText(1851529399, 6150435431100374042L, 0.10816866f, false);
            if (position >= this.spanCount) {
                outRect.top = this.spacing;
            }
        }
    }

    public static boolean dummyFlag(float a, float b, long song, double number) {
        return false;
    }

    public static long dummyLong() {
        return 4889302905716049513L;
    }

    public static String dummyText(int a, long song, float number, boolean b) {
        return "wsnpf";
    }
}
