/*
 * Creates an activity that sets its layout and then calls sortPages. getSortWeight returns a
 * constant.
 */
package junk6.rirs6.uxgriiolyseih70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qyjbdtnp1Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk6_rirs6_uxgriiolyseih70_activity_qyjbdtnp1);

        Qyjbdtnp1Activity.sortPages();
    }

    /**
     * Empty body, so it reorders nothing and can run before or after setContentView.
     */
    public static void sortPages() {
    }

    public static float getSortWeight() {
        return 0.85310185f;
    }
}
