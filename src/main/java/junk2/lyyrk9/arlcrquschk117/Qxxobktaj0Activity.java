/*
 * Activity that calls titleFor during onCreate, discards the string, then inflates its layout;
 * none of the static helpers read or write fields.
 */
package junk2.lyyrk9.arlcrquschk117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qxxobktaj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleFor(-1618371603, 0.877761f);
        setContentView(R.layout.junk2_lyyrk9_arlcrquschk117_activity_qxxobktaj0);
    }

    public static int scoreReport(double base, int count, double weight) {
        return 649464355;
    }

    public static String titleFor(int index, float factor) {
        return "njbqtm";
    }

    /**
     * Name and time are not read, so a null name returns the same float.
     */
    public static float readDuration(String name, long time) {
        return 0.11582339f;
    }
}
