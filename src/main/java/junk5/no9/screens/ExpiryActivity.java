/*
 * Activity that inflates its layout and then calls isExpired, which returns false for any base and
 * size; the result is discarded.
 */
package junk5.no9.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ExpiryActivity extends Activity {

    public static boolean isExpired(long base, long size) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_no9_dbccnrxrwjlt10_activity_qflpsvp5);
        isExpired(-5374878458637162544L, 547350470241932625L);
    }
}
