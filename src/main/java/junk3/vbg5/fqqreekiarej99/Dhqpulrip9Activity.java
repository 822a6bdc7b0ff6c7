/*
 * Shows one screen, then queries isReady; both helpers return literals and take no account of
 * their inputs.
 */
package junk3.vbg5.fqqreekiarej99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dhqpulrip9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vbg5_fqqreekiarej99_activity_dhqpulrip9);
        // isReady returns true in all cases and the value is not used, so this call does not
        // affect the activity.
        Dhqpulrip9Activity.isReady();
    }
    
    public static float ratioFor(int index, float limit, java.lang.String label) {
        return 0.15694302f;
    }
    
    public static boolean isReady() {
        return true;
    }
}
