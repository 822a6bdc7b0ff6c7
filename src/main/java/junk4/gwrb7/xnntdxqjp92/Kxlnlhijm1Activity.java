/*
 * An Android screen that calls toBucketIndex before setting its layout and discards the result.
 * None of its static helpers read their arguments: each returns a constant, and toggleMode does
 * nothing.
 */
package junk4.gwrb7.xnntdxqjp92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Kxlnlhijm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toBucketIndex(3382073578905467313L);

        setContentView(R.layout.junk4_gwrb7_xnntdxqjp92_activity_kxlnlhijm1);
    }

    /**
     * Returns the same negative int for every duration.
     */
    public static int toBucketIndex(long duration) {
        return -1927056365;
    }

    public static long deriveSeed(String active, double angle, boolean duration, float visible) {
        return -6264523741817609612L;
    }

    public static void toggleMode(boolean direction) {
    }

    public static String buildKey(double val, String text) {
        return "huodogi";
    }
}
