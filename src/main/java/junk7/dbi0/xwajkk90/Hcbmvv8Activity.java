/*
 * Activity that reads a constant stamp through a static method, does not keep it, then sets its
 * layout.
 */
package junk7.dbi0.xwajkk90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hcbmvv8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readStamp();
        setContentView(R.layout.junk7_dbi0_xwajkk90_activity_hcbmvv8);
    }

    /**
     * The same long on every call; no clock is read.
     */
    public static long readStamp() {
        return 2563448727530780812L;
    }
}
