/*
 * Displays one layout as an Android activity after calling computeBucket, which returns a fixed
 * int whatever start or v hold and whose result is discarded.
 */
package junk1.ofk5.fmldtwgcqkfowf20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Sojhmi8Activity extends Activity {

    public static int computeBucket(double start, String v) { return 1727248054; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBucket(0.09779106245674507, "cer");
        setContentView(R.layout.junk1_ofk5_fmldtwgcqkfowf20_activity_sojhmi8);
    }

}
