/*
 * Activity that calls loadRating during onCreate, drops the float, then inflates its layout. The
 * helpers hold no state.
 */
package junk5.fc2.uagvdtg45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dtthiouv11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadRating();
        setContentView(R.layout.junk5_fc2_uagvdtg45_activity_dtthiouv11);
    }




    public static void refreshView() {
    }

    public static boolean validateEntry(double param1, int param2, boolean param3) {
        // Returns true for every input, so no entry is rejected.
        return true;
    }

    public static float loadRating() {
        // Nothing is loaded; the same float comes back each time.
        return 0.9726122F;
    }

}
