/*
 * Displays a fixed layout on creation, first passing four literals to storeMeasurement, which
 * discards them; the other static helpers return constants or do nothing, so no measurement or
 * outcome is kept between calls.
 */
package junk4.apik1.qnrktkr61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Pmyygwhi4Activity extends Activity {

    public static String getResultText(){
        return "nsvcnf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is stored here because the arguments are dropped on return, so the layout set
        // next is the only effect.
        storeMeasurement(0.9285008478285564,0.22458136F,0.6664946901676428,-267761860);
        setContentView(R.layout.junk4_apik1_qnrktkr61_activity_pmyygwhi4);
    }

    /**
     * Returns immediately; flag, value and delta are not recorded anywhere.
     */
    public static void recordOutcome(boolean flag, double value, double delta){
        return ;
    }

    public static void storeMeasurement(double value, float delta, double factor, int count){
        return ;
    }

    /**
     * Returns one float literal regardless of its inputs.
     */
    public static float evaluateConfidence(int value, float delta, int flag, double data){
        return 0.2701472F;
    }

    public static String describeResult(long code, long delta, boolean flag, int data){
        return "nrqugmg";
    }
}
