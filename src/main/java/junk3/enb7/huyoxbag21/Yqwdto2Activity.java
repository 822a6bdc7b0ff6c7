/*
 * Activity that shows one fixed layout on creation. Its static helpers return constants whatever
 * their inputs, except release, which does nothing; isAvailable always gives true.
 */
package junk3.enb7.huyoxbag21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Yqwdto2Activity extends Activity {
    public static boolean isAvailable(long first, float firstFactor, long second, float secondFactor) {
        return true;
    }
    public static void release() {}
    public static float computeFocus(String text, long first, long second, long third) {
        return 0.81368273F;
    }
    public static float computeStrength(float factor, boolean enabled, int level) {
        return 0.7053041F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The focus value returned is dropped, so only the layout set next affects the screen.
        computeFocus("uemmkdqlo", -7779767991285082921L, 7388089267926264136L, 162509119350147191L);
        setContentView(R.layout.junk3_enb7_huyoxbag21_activity_yqwdto2);
    }

}
