/*
 * Calls readTotal and then sets one fixed layout; all static helpers return constants and ignore
 * their arguments, so no state links them.
 */
package junk2.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class TotalActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTotal(0.5597319575795322d, 0.2120632f);
        setContentView(R.layout.junk2_hqtd1_qlonlii88_activity_kftqausn1);


    }


    /**
     * Returns false for any ratio and prefix, null included.
     */
    public static boolean checkInput(double ratio, String prefix) {
        return false;
    }


    public static float readScale() {
        return 0.4014129f;
    }


    public static double readRate(long offset) {
        return 0.5551098770779271d;
    }


    /**
     * Gives the same negative int for any ratio or weight.
     */
    public static int readTotal(double ratio, float weight) {
        return -684552471;
    }


    public static int readIndex(String prefix, float weight, String suffix) {
        return 1588848955;
    }
}
