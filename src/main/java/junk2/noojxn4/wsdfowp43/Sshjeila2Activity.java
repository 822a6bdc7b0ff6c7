/*
 * Shows one layout after a call to computeScore whose result is ignored; computeScore returns the
 * same float for any duration, ratio or count passed in.
 */
package junk2.noojxn4.wsdfowp43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Sshjeila2Activity extends Activity {

    public static float computeScore(float duration, double duration2, long skipImpression) {
        return 0.9469768f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(0.3477882f, 0.04299312327680738d, 8657073175556370250L);
        setContentView(R.layout.junk2_noojxn4_wsdfowp43_activity_sshjeila2);
    }
}
