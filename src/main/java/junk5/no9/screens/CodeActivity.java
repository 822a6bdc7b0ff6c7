/*
 * Activity whose onCreate only inflates its layout; the static getCode returns a constant for any
 * active and limit values.
 */
package junk5.no9.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class CodeActivity extends Activity {

    public static int getCode(boolean active, double limit) {
        return -1910955185;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_no9_dbccnrxrwjlt10_activity_fygsrbrtw4);
    }
}
