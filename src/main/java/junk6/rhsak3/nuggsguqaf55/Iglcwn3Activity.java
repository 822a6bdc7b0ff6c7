/*
 * Creates an activity that queries isEnabled and then sets its layout.
 */
package junk6.rhsak3.nuggsguqaf55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Iglcwn3Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Iglcwn3Activity.isEnabled();

        setContentView(R.layout.junk6_rhsak3_nuggsguqaf55_activity_iglcwn3);
    }

    /**
     * Always reports false. It takes no input and reads no state.
     */
    public static boolean isEnabled() {
        return false;
    }
}
