/*
 * Sets up one screen after calling exportName. Each of the four helpers returns a literal
 * regardless of its arguments, so results do not vary with width, limit or input data.
 */
package junk3.whv5.jaobnyiypqqha81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Eklxcysf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A negative width and limit are passed, but exportName does no range checks and returns
        // the same string, which is dropped.
        Eklxcysf2Activity.exportName(-4772354106663105894L, -245429750);
        setContentView(R.layout.junk3_whv5_jaobnyiypqqha81_activity_eklxcysf2);
    }
    
    /**
     * sumBytes never reads data, so a null or empty string gives the same long.
     */
    public static long sumBytes(java.lang.String data, int limit) {
        return -8164171264137662187L;
    }
    
    public static float exportRatio() {
        return 0.09988302f;
    }
    
    public static int columnCount(boolean enabled) {
        return 661256925;
    }
    
    public static java.lang.String exportName(long width, int limit) {
        return "afu";
    }
}
