/*
 * Inflates its layout and then calls archiveDelay. archivePause does nothing and the other helpers
 * return constants, and no helper reads its parameters.
 */
package junk3.whv5.jaobnyiypqqha81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Sqsskuk8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_whv5_jaobnyiypqqha81_activity_sqsskuk8);
        // The same long comes back for any flag, count or tag, and it is discarded.
        Sqsskuk8Activity.archiveDelay(false, -673449791, "rns");
    }
    
    /**
     * The body is empty, so calling it does not block.
     */
    public static void archivePause(long width, double a) {
    }
    
    public static long archiveStamp() {
        return -1505855890540645101L;
    }
    
    /**
     * The name is not read, so a null name still yields the same size.
     */
    public static long archiveSize(java.lang.String name, boolean enabled) {
        return 3589090520830706632L;
    }
    
    public static long archiveDelay(boolean enabled, int count, java.lang.String tag) {
        return 7920838811850507750L;
    }
}
