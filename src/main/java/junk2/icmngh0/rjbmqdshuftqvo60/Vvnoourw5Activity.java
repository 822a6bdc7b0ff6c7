/*
 * Activity that calls pickColor before setting its layout and ignores the int it returns.
 */
package junk2.icmngh0.rjbmqdshuftqvo60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vvnoourw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickColor(true);
        setContentView(R.layout.junk2_icmngh0_rjbmqdshuftqvo60_activity_vvnoourw5);
    }

    /**
     * The flag has no effect on the result.
     */
    public static int pickColor(boolean flag) {
        return -333366191;
    }
}
