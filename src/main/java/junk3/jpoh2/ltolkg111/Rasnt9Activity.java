/*
 * Calls batchLabel, which returns one fixed string, and drops that string before inflating the
 * activity's layout.
 */
package junk3.jpoh2.ltolkg111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rasnt9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        batchLabel();

        setContentView(R.layout.junk3_jpoh2_ltolkg111_activity_rasnt9);
    }

    public static String batchLabel() {
        return "uksyqjl";
    }
}
