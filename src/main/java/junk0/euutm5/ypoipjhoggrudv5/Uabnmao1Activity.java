/*
 * Calls buildQuery, then inflates one fixed layout; both static helpers return constants and never
 * read their parameters.
 */
package junk0.euutm5.ypoipjhoggrudv5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Uabnmao1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildQuery("cmvrnb", 0.20372456f);
        setContentView(R.layout.junk0_euutm5_ypoipjhoggrudv5_activity_uabnmao1);
		
    }
    
    /**
     * Returns one negative constant for any offset; the argument is never used in arithmetic.
     */
    public static long adjustOffset(long offset) {
        return -6300094494942464628L;
    }
    
    public static String buildQuery(String text, float ratio) {
        return "sopssvpkow";
    }
}
