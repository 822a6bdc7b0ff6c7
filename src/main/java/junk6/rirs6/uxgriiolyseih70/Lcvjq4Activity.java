/*
 * Creates an activity that calls buildCaption with a false flag, a long id and two ints, then sets
 * its layout.
 */
package junk6.rirs6.uxgriiolyseih70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lcvjq4Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        long baseId = -6512838185515631476L;
        int offset = 681016088;
        int weight = -405954022;
        
        Lcvjq4Activity.buildCaption(false, baseId, offset, weight);
        
        setContentView(R.layout.junk6_rirs6_uxgriiolyseih70_activity_lcvjq4);
    }

    public static int getStyle(boolean first, boolean second, float factor) {
        return -1386898246;
    }

    /**
     * Returns one fixed string. Flag, id, offset and weight are never read, so no sum of id and
     * offset can overflow.
     */
    public static String buildCaption(boolean flag, long id, int offset, int weight) {
        return "djw";
    }
}
