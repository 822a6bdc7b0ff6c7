/*
 * Calls refreshView, whose body is empty, then inflates the layout, so the call has no view to act
 * on. The other helpers return fixed strings, a fixed long and a fixed double.
 */
package junk1.agjhc6.cncyikof3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qsdobdr7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Qsdobdr7Activity.refreshView();
        setContentView(R.layout.junk1_agjhc6_cncyikof3_activity_qsdobdr7);
    }

    public static String readUserName() {
        return "dnq";
    }
    /**
     * All four parameters are ignored; the interval is the same constant for every timestamp.
     */
    public static long computeInterval(double porIndex, boolean time1, long timestamp, boolean description) {
        return 2710547228178539428L;
    }
    public static void refreshView() {
        
    }
    public static String readStatusText() {
        return "bvgulmu";
    }
    public static double readProgress() {
        return 0.4441775372141553;
    }
}
