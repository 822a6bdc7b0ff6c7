/*
 * This activity calls isEnabled before inflating its layout. Its three static helpers each return
 * a literal and keep no state.
 */
package junk1.qvv6.vlqhwno75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Tiycshsnb0Activity extends Activity {

    /**
     * Returns true even when passed false, as onCreate does here.
     */
    public static boolean isEnabled(boolean ponfdm) {
        return true;
    }

    /**
     * The result is constant, and a null string argument is never touched.
     */
    public static double computeRate(double ayotfxebnsuxj, boolean lcnkiokxlrhd, float hdeka, String vsamw) {
        return 0.42192269958652917;
    }

    /**
     * Returns the same count for any inputs.
     */
    public static int computeCount(float npvnclt, long sayfkjafbftxy, boolean udeyu) {
        return 1692403220;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(false);
        setContentView(R.layout.junk1_qvv6_vlqhwno75_activity_tiycshsnb0);

    }

}
