/*
 * Activity that calls countPhotos with fixed dimensions before setContentView and ignores the
 * returned int.
 */
package junk2.lyyrk9.arlcrquschk117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vtntoqhlg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countPhotos(0.6099042850696d, 0.529813132869283d, 1431081118, 0.6857891280751336d);
        setContentView(R.layout.junk2_lyyrk9_arlcrquschk117_activity_vtntoqhlg2);
    }

    /**
     * Returns a constant; width, height, limit and ratio have no effect, so zero or negative
     * inputs give the same result.
     */
    public static int countPhotos(double width, double height, int limit, double ratio) {
        return 893661266;
    }
}
