/*
 * An Android activity that inflates its layout in onCreate and then calls stampFor. Its four
 * static helpers return fixed values, except logStatus, which does nothing.
 */
package junk9.bnkqsf0.wshqlbjqydcr134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vrkmaxed8Activity extends Activity {

    /**
     * The same long comes back for any value and names, so it cannot serve as a stamp that
     * distinguishes inputs.
     */
    public static long stampFor(double value, String name, String name2) {
        return 563158000818613986L;
    }

    public static int countItems(float factor, boolean flag) {
        return 1362900695;
    }

    public static double weightFor(boolean flag, String name) {
        return 0.472912434460797;
    }

    /**
     * Nothing is written anywhere, and all the arguments are ignored.
     */
    public static void logStatus(String name, float factor, double value) {
        
    }

        
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bnkqsf0_wshqlbjqydcr134_activity_vrkmaxed8);
        stampFor(0.523756397310421, "oddkdah", "kgfwnt");
    }

}
