/*
 * Activity that inflates its layout and then calls isFlagged; the static helpers read no input and
 * hold no state, each returning a constant or doing nothing.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class FlagScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wvf1_hnesaeyfwfchtv59_activity_awunwdy9);
		isFlagged(true, "haqbn", (float)0.9371676);
    }

    public static void reset() {
		
    }

    public static long getDuration(String text, float value) {
        return (long)5861185202806242614L;
    }

    /**
     * Returns false for every flag, text and value.
     */
    public static boolean isFlagged(boolean flag, String text, float value) {
        return false;
    }

    public static String getColor(long value) {
        return "vxutgi";
    }

}
