/*
 * Only inflates its layout in onCreate. showWelcome has an empty body and is not invoked from
 * onCreate.
 */
package junk3.jpoh2.ltolkg111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ewmwmkih7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_jpoh2_ltolkg111_activity_ewmwmkih7);
    }

    public static void showWelcome() {}
}
