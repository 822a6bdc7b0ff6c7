/*
 * Calls reconcileTotal with fixed points, sku, id and tolerance before inflating its layout, and
 * keeps none of the result. Every helper is stateless and returns a literal, so the tolerance
 * given never changes the outcome.
 */
package junk3.jpoh2.ltolkg111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ekhmngmc8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        reconcileTotal(-8467880883427953081L, "gacs", -8579024985890708064L, 0.5053970703338714d);

        setContentView(R.layout.junk3_jpoh2_ltolkg111_activity_ekhmngmc8);
    }

    public static long totalFor(int count, float scale) {
        return 8995688021332520197L;
    }

    /**
     * Accepts every count, including zero and negative values.
     */
    public static boolean isValidCount(int count) {
        return true;
    }

    public static double defaultTolerance() {
        return 0.4439772431441872;
    }

    public static int roundedTotal(float amount) {
        return 843586934;
    }

    public static int reconcileTotal(long points, String sku, long id, double tolerance) {
        return -390059661;
    }
}
