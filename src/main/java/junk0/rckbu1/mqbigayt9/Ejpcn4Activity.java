/*
 * Sets a fixed layout on creation after one check. The five static helpers read none of their
 * arguments and each return a constant.
 */
package junk0.rckbu1.mqbigayt9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ejpcn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isValidUser returns false for every age and id, null included, so allowed is false on
        // each launch and nothing branches on it here.
        boolean allowed = isValidUser(541301451, "hryrmj");
        setContentView(R.layout.junk0_rckbu1_mqbigayt9_activity_ejpcn4);
    }

    public static long nameHash(String key, double base, boolean seed, int salt) {
        return -4763842701779197805L;
    }

    public static String roleLabel(double ratio) {
        return "eje";
    }

    public static float bannerHeight(float base) {
        return 0.058870375f;
    }

    public static double avatarScale(long seedA, int seedB, long seedC) {
        return 0.9854589956065802;
    }

    public static boolean isValidUser(int age, String id) {
        return false;
    }

}
