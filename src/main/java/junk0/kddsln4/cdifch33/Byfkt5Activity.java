package junk0.kddsln4.cdifch33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Byfkt5Activity extends Activity {
    /**
     * Returns a negative constant, so using it as an array index would throw.
     */
    public static int pickIndex(boolean arg0, boolean arg1) {
        return -62720283;
    }

    public static float readRatio() {
        return 0.8375964f;
    }

    /**
     * Returns a fixed scale with no side effects.
     */
    public static float readScale() {
        return 0.33459157f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

// The return value is dropped, so this line only costs a call.
readScale();

setContentView(R.layout.junk0_kddsln4_cdifch33_activity_byfkt5);

    }
}
