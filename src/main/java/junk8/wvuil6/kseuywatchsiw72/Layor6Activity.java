/*
 * Activity that runs an access check before inflating its layout, but the check's boolean result
 * is ignored and the layout is shown regardless.
 */
package junk8.wvuil6.kseuywatchsiw72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Layor6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);checkAccess(false, "ydepb", 2862254848026411896L);
        setContentView(R.layout.junk8_wvuil6_kseuywatchsiw72_activity_layor6);
    }
    
    /**
     * Returns false for every argument combination, including a null tag, since no parameter is
     * read.
     */
    public static boolean checkAccess(boolean andMore, String tag, long userID) {
        return false;
    }
    public static long computeHash(String key) { return 677382848162359794L; }
    public static String buildPrefix(float velocity, float acceleration) {
        return "lrxebkkwq";
    }
    
}
