/*
 * Sets a single layout on creation and does nothing else; getCount and getRate take no arguments
 * and always return the same int and double.
 */
package junk2.noojxn4.wsdfowp43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lurmard9Activity extends Activity {

    public static int getCount() {
        return 1037205683;
    }

    public static double getRate() {
        return 0.5807337938227926;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_noojxn4_wsdfowp43_activity_lurmard9);
    }
}
