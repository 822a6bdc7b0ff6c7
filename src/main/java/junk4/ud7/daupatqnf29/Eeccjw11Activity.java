/*
 * An Android screen whose onCreate calls a static helper with an empty body and then sets its
 * layout.
 */
package junk4.ud7.daupatqnf29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Eeccjw11Activity extends Activity {
    
    /**
     * The body is empty, so the call in onCreate has no effect whatever strength or name it gets.
     */
    public static void applyFilter(boolean enabled, float strength, String name) {
    }
    /**
     * Returns true for any range, even when end comes before start.
     */
    public static boolean isReady(long start, long end, String label) {
        return true;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eeccjw11Activity.applyFilter(true, 0.2098679F, "rdtvgcrux");
        setContentView(R.layout.junk4_ud7_daupatqnf29_activity_eeccjw11);
    }
}
