/*
 * Passes a literal string to logMessage, whose body is empty, before setting the layout. The other
 * helpers return fixed booleans, a fixed double and a fixed string without reading their
 * parameters.
 */
package junk1.agjhc6.cncyikof3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lhtrrhew8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Lhtrrhew8Activity.logMessage("lmurwl");
        setContentView(R.layout.junk1_agjhc6_cncyikof3_activity_lhtrrhew8);
    }

    public static void logMessage(String token) {

    }
    public static boolean checkBalance(int timeout, double page, boolean priority, double totalCount) {
        return false;
    }
    public static boolean isPositive(int status) {
        return false;
    }
    public static double computeFactor(double porIndex) {
        return 0.7132578220782115;
    }
    /**
     * Does not concatenate its inputs; the same string comes back for any pair, null included.
     */
    public static String joinParts(String valueOf, String duration) {
        return "xvvfdjiae";
    }
}
