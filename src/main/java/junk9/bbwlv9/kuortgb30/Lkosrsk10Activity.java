/*
 * Activity that reads a theme name string, ignores it, and inflates its layout. Its static getters
 * and computeCode return constants.
 */
package junk9.bbwlv9.kuortgb30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lkosrsk10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThemeName();
        setContentView(R.layout.junk9_bbwlv9_kuortgb30_activity_lkosrsk10);
    }

    /**
     * The returned name is not passed to setTheme or any other call in onCreate.
     */
    public static String getThemeName() { return "vdjqwiw"; }
    public static double getScore() { return 0.2988032735655275D; }
    /**
     * Both flags are ignored; all four combinations give the same int.
     */
    public static int computeCode(boolean andMore, boolean yetAnother) { return 856222050; }
    public static boolean isActive() { return false; }
}
