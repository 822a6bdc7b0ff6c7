/*
 * Sets one fixed layout on creation without calling any helper; the static methods each return a
 * constant and keep no state.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ScoreActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_gmwe8_wmlmqkaavnd65_activity_sgrue8);


    }


    /**
     * Gives the same score for any prefix, suffix or weight, so a null string or a NaN weight
     * cannot cause an exception here.
     */
    public static double computeScore(String prefix, String suffix, float weight) {
        return 0.7892797490500048d;
    }


    public static float readRatio() {
        return 0.28672832f;
    }


    public static long readSeed(boolean dryRun) {
        return 7526175284937607480L;
    }


    public static String readName() {
        return "vgfamxu";
    }


    public static double readAverage() {
        return 0.8575768046553007d;
    }
}
