/*
 * Sets a fixed layout and then calls readLevel; the static readers keep no state and each return
 * one constant, so calling them before or after setContentView gives the same result.
 */
package junk2.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class LevelActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hqtd1_qlonlii88_activity_mmnhu0);
        readLevel(false, 0.2284851f);


    }


    public static String readLabel(int status, long offset) {
        return "xjc";
    }


    /**
     * Ignores all four arguments and returns one int.
     */
    public static int readCount(long offset, float score, float weight, long count) {
        return 1967812310;
    }


    public static float readLevel(boolean active, float weight) {
        return 0.42814058f;
    }


    public static float readLimit() {
        return 0.8369468f;
    }
}
