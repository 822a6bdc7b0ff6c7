/*
 * Reads an offset and then inflates its layout when created. getOffset and getBias return fixed
 * longs, with getBias ignoring its scale, and buildSummary returns one string for any pair of
 * longs.
 */
package junk3.qxvcop2.xscrbroatwiub18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gfxublop9Activity extends Activity {

    public static long getOffset() {
        return -1468759233537958731L;
    }

    public static long getBias(double scale) {
        return 8677123814621969028L;
    }

    public static String buildSummary(long first, long second) {
        return "uvc";
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No argument is passed and no field is read, so each call gives the same negative long.
        getOffset();
        setContentView(R.layout.junk3_qxvcop2_xscrbroatwiub18_activity_gfxublop9);
    }
    

}
