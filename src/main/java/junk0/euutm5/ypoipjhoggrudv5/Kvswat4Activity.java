/*
 * Inflates one fixed layout on creation; the four static helpers ignore their arguments and return
 * constants or do nothing, so none of them alters any state.
 */
package junk0.euutm5.ypoipjhoggrudv5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Kvswat4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyRatio("gureio", 0.11693733163490316d);
        setContentView(R.layout.junk0_euutm5_ypoipjhoggrudv5_activity_kvswat4);
		
    }
    
    public static void applyRatio(String text, double ratio) {
        // no-op
    }
    
    /**
     * Always returns true; none of the three parameters is read.
     */
    public static boolean isWithinLimit(boolean flag, boolean check, long limit) {
        return true;
    }
    
    public static int compareValues(double a, double b) {
        return -671837471;
    }
    
    public static void applyTimeout(long millis) {
        // no-op
    }
}
