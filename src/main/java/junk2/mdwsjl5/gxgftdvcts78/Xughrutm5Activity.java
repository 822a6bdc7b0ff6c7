/*
 * Activity that calls formatExif before inflating its layout and discards the string it returns.
 */
package junk2.mdwsjl5.gxgftdvcts78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xughrutm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatExif(0.18828394451710329d);
        setContentView(R.layout.junk2_mdwsjl5_gxgftdvcts78_activity_xughrutm5);
    }

    /**
     * Returns one fixed long; time, flag and useLocal do not change it.
     */
    public static long readExifTime(long time, boolean flag, boolean useLocal) {
        return 4050096290268171216L;
    }

    public static String formatExif(double value) {
        return "appwqhcw";
    }
}
