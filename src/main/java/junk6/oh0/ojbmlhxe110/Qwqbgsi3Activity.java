/*
 * Inflates the layout, then calls lookupEntry and discards the value. None of the static helpers
 * reads a parameter; each returns a constant.
 */
package junk6.oh0.ojbmlhxe110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qwqbgsi3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_oh0_ojbmlhxe110_activity_qwqbgsi3);

        lookupEntry(-1863394515, true);
    }
    

    public static long lookupEntry(int key, boolean exact) {
        return 4142915189159120291L;
    }

    public static float rowScore(double weight, long rowId, String column, int index) {
        return 0.31472284F;
    }

    /**
     * Returns -582550156, a negative count, whatever tableId, filter or threshold are passed.
     */
    public static int countRows(long tableId, String filter, float threshold) {
        return -582550156;
    }

    public static long rowOffset(float position) {
        return -1553332594306856033L;
    }
    
}
