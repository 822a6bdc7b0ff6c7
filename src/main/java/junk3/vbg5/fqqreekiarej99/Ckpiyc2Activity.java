/*
 * Sets up a single screen in onCreate. scaleFactor and timeoutMillis return fixed values whatever
 * they are given.
 */
package junk3.vbg5.fqqreekiarej99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ckpiyc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument values do not reach the result, which is also discarded.
        Ckpiyc2Activity.scaleFactor(false, 0.08984489115772532, 0.17842948f);
        setContentView(R.layout.junk3_vbg5_fqqreekiarej99_activity_ckpiyc2);
    }
    
    public static float scaleFactor(boolean enabled, double scale, float padding) {
        return 0.17860574f;
    }
    
    public static long timeoutMillis(int seconds) {
        return 6478485454170494996L;
    }
}
