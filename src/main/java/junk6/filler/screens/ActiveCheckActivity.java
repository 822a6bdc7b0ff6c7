/*
 * Shows one fixed layout when the activity is created, after calling a static check that always
 * returns true and whose result onCreate does not keep.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

@SuppressWarnings("unused")
public class ActiveCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk6_hlipw3_rwabhxjec82_activity_yryis1);
    }

    public static boolean isActive() {
        return true;
    }
}
