/*
 * Sets a fixed layout on creation without calling either static helper. saveContact has an empty
 * body, and contactLabel returns one string for any input.
 */
package junk0.vexu5.nwnibtgbqsf2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rbvboftna2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vexu5_nwnibtgbqsf2_activity_rbvboftna2);
    }

    public static void saveContact(String a, int b, String c, boolean d) {
    }

    public static String contactLabel(String prefix, float factor, double ratio) {
        return "xnoa";
    }

}
