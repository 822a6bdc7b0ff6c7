/*
 * Activity that only inflates its layout. isAllowed grants every id and duration, and labelText
 * returns the same fixed string each time.
 */
package junk3.ryafvg1.ircplvrk12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Orftfcure1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ryafvg1_ircplvrk12_activity_orftfcure1);    }

    /**
     * Returns true even for a null id or a negative seconds value.
     */
    public static boolean isAllowed(String id, long seconds) {
        return true;
    }

    public static String labelText() {
        return "tfodfrabq";
    }
}
