/*
 * Activity that calls getCreatedAt before setting its layout and drops the long; each of the five
 * static tag helpers returns a constant, and they share no fields.
 */
package junk2.mdwsjl5.gxgftdvcts78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qftpwgwwu6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCreatedAt();
        setContentView(R.layout.junk2_mdwsjl5_gxgftdvcts78_activity_qftpwgwwu6);
    }

    public static long makeTagId(int group, String name, int index) {
        return -3451578361887452484L;
    }

    public static String getTagName() {
        return "mwyqipj";
    }

    public static long getCreatedAt() {
        return -3793175904737167018L;
    }

    public static boolean isTagged(String name) {
        return true;
    }

    /**
     * Hits and total are not divided, so a zero total causes no error.
     */
    public static float tagScore(int hits, int total) {
        return 0.19706064f;
    }
}
