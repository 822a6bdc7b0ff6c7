/*
 * Creates an activity that sets its layout first and then calls measure with fixed values.
 */
package junk6.rhsak3.nuggsguqaf55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Yydosklua8Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_rhsak3_nuggsguqaf55_activity_yydosklua8);
        
        Yydosklua8Activity.measure("wvc", -419157563, -1416304436, 0.6529666891285504);
    }

    /**
     * None of tag, code, offset or ratio is read, so the returned float is constant.
     */
    public static float measure(String tag, int code, int offset, double ratio) {
        return 0.7422372f;
    }
}
