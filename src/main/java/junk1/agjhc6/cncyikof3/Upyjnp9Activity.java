/*
 * Calls computeAspect with literal values, does not keep the float result, then inflates the
 * layout. The helpers share no state: applyPadding does nothing and the rest return constants.
 */
package junk1.agjhc6.cncyikof3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Upyjnp9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Upyjnp9Activity.computeAspect(false, true, 650914822);
        setContentView(R.layout.junk1_agjhc6_cncyikof3_activity_upyjnp9);
    }

    public static void applyPadding(float label) {

    }
    /**
     * maxLength and index are ignored, so the column count is the same for every input.
     */
    public static int computeColumns(long maxLength, float index) {
        return 24888854;
    }
    public static long computeStamp(float baseUrl, boolean zoom, String mimeType, long startTime) {
        return -6344943330095949420L;
    }
    public static int readRowCount() {
        return -1680760237;
    }
    public static float computeAspect(boolean totalCount, boolean relativePath, int maxWidth) {
        return 0.0474933385848999f;
    }
}
