/*
 * Creates an activity that sets its layout and then calls getDpi with two longs and an int. Its
 * four static helpers share no state.
 */
package junk6.rirs6.uxgriiolyseih70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gcwgumr6Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk6_rirs6_uxgriiolyseih70_activity_gcwgumr6);

        Gcwgumr6Activity.getDpi(-3582556628652095724L, -837335649, -8207195621128662634L);
    }

    public static float getDpi(long first, int value, long second) {
        return 0.908146f;
    }

    /**
     * Empty body: the name is not stored anywhere, and a null name causes no error.
     */
    public static void saveName(float s, String name) {
    }

    /**
     * Returns the same string for any inputs.
     */
    public static String buildFileName(double value, float factor, boolean flag, String text) {
        return "dde";
    }

    public static String buildTitle(int index, long first, String text, long second) {
        return "tvmqqyp";
    }
}
