/*
 * Converts dp to pixels with the system display density, truncating any fraction.
 */
package util.image;

import android.content.res.Resources;

public class DensityUtils {

    public static int dpToPx(int dp) {
        float density = (float)Resources.getSystem().getDisplayMetrics().density;
        return (int)(dp * density);
    }
}
