/*
 * Activity that looks up a label for a fixed id, discards it and inflates its layout.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class TagActivity extends Activity {
    /**
     * Returns the same string literal for every id.
     */
    public static String labelFor(long id) {
        return "ahq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(5246551212302495777L);
        setContentView(R.layout.junk0_ld3_gxwccctplg105_activity_iuygcx2);
    }
}
