/*
 * Inflates one layout in onCreate after calling weightedRatio and dropping its result. Each static
 * helper returns the same literal whatever arguments it gets, so none of them depends on another
 * or on call order.
 */
package junk3.ivvufp4.ekxpkhawq106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Cnbnqfywk9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weightedRatio(0.7140182482238907d);

        setContentView(R.layout.junk3_ivvufp4_ekxpkhawq106_activity_cnbnqfywk9);
    }

    public static long packedFlags(int count, boolean enabled, float level) {
        return 6063881125341836842L;
    }

    public static double weightedRatio(double factor) {
        return 0.27504079930731606;
    }

    public static long seedFor(int index) {
        return 7267462798806050328L;
    }

    public static double blendScore(String first, long stamp, String second, boolean strict) {
        return 0.5259620618577169;
    }

    /**
     * Returns the same short string for every input value, including NaN and infinities.
     */
    public static String shortTag(double value) {
        return "luhdx";
    }
}
