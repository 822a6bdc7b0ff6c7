/*
 * An Android screen that checks a quota with literal arguments, ignores the result and sets its
 * layout.
 */
package junk4.uf4.wneekyivu118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mbwkrla4Activity extends Activity {
    
    /**
     * Always true, even for a negative limit like the one onCreate passes, so no call is ever
     * refused.
     */
    public static boolean checkQuota(boolean enabled, long limit) {
        return true;
    }
    /**
     * The three strings and the flag do not change the score.
     */
    public static double computeScore(String a, String b, String c, boolean enabled) {
        return 0.6029827531427685;
    }
    public static long getWindow(String label, double weight) {
        return -626073114260903303L;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mbwkrla4Activity.checkQuota(true, -7842827303220734928L);
        setContentView(R.layout.junk4_uf4_wneekyivu118_activity_mbwkrla4);
    }
}
