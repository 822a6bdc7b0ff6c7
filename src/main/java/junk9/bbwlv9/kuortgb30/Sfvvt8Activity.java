/*
 * Activity that computes a size from a fixed int, discards the result, and then inflates its
 * layout.
 */
package junk9.bbwlv9.kuortgb30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Sfvvt8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);computeSize(1634033099);
        setContentView(R.layout.junk9_bbwlv9_kuortgb30_activity_sfvvt8);
    }
    /**
     * The total argument is ignored; one constant int is returned.
     */
    public static int computeSize(int total) { return 1677054329; }
}
