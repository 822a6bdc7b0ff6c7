/*
 * Calls codeValue with a fixed string and number before setting its layout; codeValue returns the
 * same int for any arguments.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

@SuppressWarnings("unused")
public class CodeValueActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeValue("fwornaqo", 0.6961056539670084d);
        setContentView(R.layout.junk6_gevcuk3_wgkflhm11_activity_kdecoruw0);
    }

    public static int codeValue(String text, double d) {
        return 1622542566;
    }
}
