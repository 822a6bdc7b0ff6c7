/*
 * Sets one fixed layout after calling checkAccess; notifyUser and storeRecord have empty bodies
 * and the other static helpers return constants, so no state is shared.
 */
package junk2.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class AccessActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess(1623528677109410638L, "jmhjmcul", "iptgyjo", "aqeryg");
        setContentView(R.layout.junk2_hqtd1_qlonlii88_activity_gpbwsxmw6);


    }


    public static void notifyUser(float weight, String tag) {
    }


    public static int countHits(boolean dryRun, String prefix, double ratio, boolean debug) {
        return 1194988461;
    }


    public static void storeRecord(long timestamp, String prefix, double ratio) {
    }


    public static int readCode(boolean dryRun, long timestamp) {
        return 774435823;
    }


    /**
     * Denies access for every timestamp and string combination, null strings included, because it
     * returns false without reading them.
     */
    public static boolean checkAccess(long timestamp, String prefix, String suffix, String tag) {
        return false;
    }
}
