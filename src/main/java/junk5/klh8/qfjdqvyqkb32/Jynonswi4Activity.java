/*
 * Shows its layout on creation and nothing else; describeRange returns the same string for any
 * seed and delta.
 */
package junk5.klh8.qfjdqvyqkb32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jynonswi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_klh8_qfjdqvyqkb32_activity_jynonswi4);
    }

    public static String describeRange(float seed, float delta) {
        return "smdqe";
    }
}
