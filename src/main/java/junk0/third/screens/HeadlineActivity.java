/*
 * Activity that inflates its layout and then fetches a headline whose value is discarded. The
 * headline is a fixed literal, getDuration returns a fixed long, and refreshCache and recordEvent
 * have empty bodies.
 */
package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class HeadlineActivity extends Activity {
    public static String getHeadline() {
        return "nhdnaoqeo";
    }

    public static void refreshCache() {
    }

    /**
     * Returns the same negative duration for any name, count or cache flag.
     */
    public static long getDuration(String name, int count, boolean cached) {
        return -1146660000423210412L;
    }

    public static void recordEvent(long time, String event) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_my1_rbwcqftnqvygm41_activity_vnyjgyei3);
        getHeadline();
    }
}
