/*
 * Activity that calls a suffix getter, discards its result, and inflates its layout on the same
 * line.
 */
package junk8.wvuil6.kseuywatchsiw72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Orsnjc8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSuffix(true);setContentView(R.layout.junk8_wvuil6_kseuywatchsiw72_activity_orsnjc8);
    }

    /**
     * The flag is not read; the same string comes back for true and false.
     */
    public static String getSuffix(boolean awesome) { return "frdi"; }
}
