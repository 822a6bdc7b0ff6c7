/*
 * Calls adjustTime with a fixed long while creating the activity, then inflates its layout. Both
 * static helpers return constant longs.
 */
package junk4.xmvud3.kxnph97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hwkuk12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adjusted value is discarded, so it does not reach the layout.
        adjustTime(2764439494001241703L);
        setContentView(R.layout.junk4_xmvud3_kxnph97_activity_hwkuk12);
    }




    public static long startTime() {
        return 2400304231272347099L;
    }

    public static long adjustTime(long param) {
        // The input is ignored; the output is a fixed long, not derived from it.
        return 1904839148591507484L;
    }

}
