/*
 * Android screen whose onCreate only forwards to the superclass and inflates a fixed layout; its
 * five static helpers are not called from onCreate, and each returns a literal or does nothing
 * whatever its arguments.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class PriorityActivity extends Activity {

    public static long getSize(long x, boolean y, int z) {
        return 724163657779120824L;
    }
    
    public static void setLabel(int value, String step) {
    }
    
    public static long getExpiry(boolean keep, String label, String seed, double entropy) {
        return -1935952311603849944L;
    }
    
    public static int getPriority(boolean main, String context) {
        return -353224636;
    }
    
    public static String getName(float scale) {
        return "msoqbrwcr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_egkdbl2_qubwlqlxm47_activity_ulhst5);
    }
}
