/*
 * Calls isReady before setting its layout; isReady always returns false, expiryTicks and
 * priorityLevel return constants, and none of the three reads its arguments or shares state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

@SuppressWarnings("unused")
public class ReadyCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk6_hlipw3_rwabhxjec82_activity_lyhyqtg10);
    }

    public static boolean isReady() {
        return false;
    }

    /**
     * The flag has no effect on the returned value.
     */
    public static long expiryTicks(boolean b) {
        return -606374871170025454L;
    }

    public static int priorityLevel(float f, int i, long l) {
        return -1891070073;
    }
}
