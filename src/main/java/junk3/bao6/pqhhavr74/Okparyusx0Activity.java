/*
 * Activity that inflates one layout in onCreate after calling getColor; its four static helpers
 * each return one fixed literal and read none of their arguments.
 */
package junk3.bao6.pqhhavr74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Okparyusx0Activity extends Activity {
    /**
     * Neither string is read, so a null suffix or label gives the same int as any other input.
     */
    public static int getColor(String suffix, String label) {
        return -1635706123;
    }

    public static String getUnit(float multiplier, String text, long limit, boolean isLoggedIn) {
        return "rgvlxjqhqo";
    }

    public static String getFormat(String label, float rate, double weight, int limit) {
        return "axbqgfr";
    }

    public static int getPriority(float maxValue, float minValue) {
        return -2049985250;
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The int result is discarded.
        getColor("bebyxuy", "tdsg");
        setContentView(R.layout.junk3_bao6_pqhhavr74_activity_okparyusx0);
    }

}
