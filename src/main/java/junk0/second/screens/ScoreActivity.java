/*
 * Activity that inflates its layout and then passes a fixed message to logMessage, which has an
 * empty body. getScore returns a constant, and reloadData does nothing.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ScoreActivity extends Activity {
    /**
     * Neither level nor bonus affects the score.
     */
    public static float getScore(int level, double bonus) {
        return 0.8738804f;
    }

    public static void reloadData() {
    }

    public static void logMessage(String message) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ld3_gxwccctplg105_activity_wtckiv4);
        logMessage("nvpq");
    }
}
