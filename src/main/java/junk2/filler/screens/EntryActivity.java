/*
 * Displays a single fixed layout on creation, calling scoreEntry first; the static readers and
 * scoreEntry each return one constant and ignore any arguments.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class EntryActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreEntry(-1968401630, -2502300625263445806L, "bbdltuqnj", "fnen");
        setContentView(R.layout.junk2_gmwe8_wmlmqkaavnd65_activity_wbowc1);


    }


    public static double readMean() {
        return 0.8221182398873897d;
    }


    public static double readDeviation(boolean dryRun) {
        return 0.9021620575051102d;
    }


    public static String readTitle() {
        return "wfewmee";
    }


    /**
     * Returns the same float for any status, id, prefix or suffix, null strings included, since
     * none of them is read.
     */
    public static float scoreEntry(int status, long id, String prefix, String suffix) {
        return 0.47186548f;
    }
}
