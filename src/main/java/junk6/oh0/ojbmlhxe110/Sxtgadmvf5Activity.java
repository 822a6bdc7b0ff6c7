/*
 * Calls shareCount, discards its result and inflates the layout. shareCount, shareRatio and
 * shareScore each return a constant.
 */
package junk6.oh0.ojbmlhxe110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Sxtgadmvf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shareCount(-8828278696580400033L, "yxodgafb", false, 0.47309816F);

        setContentView(R.layout.junk6_oh0_ojbmlhxe110_activity_sxtgadmvf5);
    }
    

    public static int shareCount(long id, String target, boolean flag, float weight) {
        return 1572832514;
    }

    public static double shareRatio() {
        return 0.9985943503162727;
    }

    /**
     * flag, value, target and id are not read, so a null target is accepted and the result is
     * always 0.0320427485435546.
     */
    public static double shareScore(boolean flag, double value, String target, long id) {
        return 0.0320427485435546;
    }
    
}
