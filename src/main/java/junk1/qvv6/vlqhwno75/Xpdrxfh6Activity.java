/*
 * This activity only runs the superclass setup and then shows its layout. measureSize is not
 * called here, and it returns a fixed float for any string.
 */
package junk1.qvv6.vlqhwno75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xpdrxfh6Activity extends Activity {

    public static float measureSize(String vjeyocrzno) {
        return 0.7225806F;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate so that the window already exists.
        setContentView(R.layout.junk1_qvv6_vlqhwno75_activity_xpdrxfh6);

    }

}
