/*
 * Inflates its layout after calling domainName and discarding its string. The other text helpers
 * and zoneIndex also return literals, and logTrace has an empty body, so no state or output passes
 * between them.
 */
package junk4.tg7.fbfppsqkasxrq15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nwclmnyhr4Activity extends Activity {
    public static String regionText(double factor) {
        return "fyvtubyq";
    }

    public static void logTrace(boolean flag, String name, boolean active, boolean base) {
    }

    public static String groupText(boolean flag, int magnitude, long stamp, String label) {
        return "btdoqhth";
    }

    /**
     * Neither message nor label is read, so null for either gives the same string.
     */
    public static String domainName(String message, int magnitude, long length, String label) {
        return "lbshwcrahu";
    }

    public static int zoneIndex() {
        return -736567263;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        domainName("xoodeovqa", -587067506, -2583529229018196295L, "umy");
        setContentView(R.layout.junk4_tg7_fbfppsqkasxrq15_activity_nwclmnyhr4);
    }
}
