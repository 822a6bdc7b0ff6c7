/*
 * Inflates a fixed layout on creation after calling a static ratio helper whose result is thrown
 * away.
 */
package junk4.apik1.qnrktkr61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Drnnfhm9Activity extends Activity {

    /**
     * Ignores both arguments and returns the same float literal, so the values passed from
     * onCreate have no effect.
     */
    public static float computeRatio(double _value, float _coeff){
        return 0.21329755F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.9068054832317591,0.47079533F);
        setContentView(R.layout.junk4_apik1_qnrktkr61_activity_drnnfhm9);
    }
}
