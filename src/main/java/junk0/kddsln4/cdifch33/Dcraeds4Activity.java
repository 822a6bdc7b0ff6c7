package junk0.kddsln4.cdifch33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dcraeds4Activity extends Activity {
    /**
     * Gives the same negative mode for true and false alike.
     */
    public static int resolveMode(boolean arg0) {
        return -97194867;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

// The result is discarded before the layout is set.
resolveMode(true);

        setContentView(R.layout.junk0_kddsln4_cdifch33_activity_dcraeds4);
    }
}
