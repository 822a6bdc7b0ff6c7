/*
 * Inflates its layout and only afterward calls cycleTicks, whose fixed negative result is ignored.
 * The method reads none of its three arguments, so its order relative to setContentView has no
 * effect.
 */
package junk4.shbf1.mhnougrqpk109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Upvalxsd7Activity extends Activity {
    public static long cycleTicks(long base, double gain, long length) {
        return -5259477496685195388L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_shbf1_mhnougrqpk109_activity_upvalxsd7);
        cycleTicks(413493380168401099L, 0.9722742110296377, 3333560654681368607L);
    }
}
