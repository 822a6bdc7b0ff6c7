/*
 * Calls computeExpiry before setting the layout without storing the result. clearSelection and
 * applyFilter have empty bodies, and the remaining helpers return constants.
 */
package junk1.agjhc6.cncyikof3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Weaguv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Weaguv1Activity.computeExpiry(0.24353532173238934, "dsfrfjvd");
        setContentView(R.layout.junk1_agjhc6_cncyikof3_activity_weaguv1);
    }

    /**
     * Joins nothing from page, currentPage or readString; the same literal string is returned for
     * every input.
     */
    public static String buildUrl(long page, String currentPage, String readString) {
        return "imsaxuyml";
    }
    public static void clearSelection() {

    }
    public static void applyFilter(boolean time, long startTime, int duration) {

    }
    public static long computeExpiry(double lng, String timestamp) {
        return 6175216716025475228L;
    }
}
