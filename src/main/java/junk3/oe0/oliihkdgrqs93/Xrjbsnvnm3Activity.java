/*
 * Builds a name from two longs and a label and then inflates its layout; buildName returns the
 * same string for all inputs.
 */
package junk3.oe0.oliihkdgrqs93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xrjbsnvnm3Activity extends Activity {

    public static String buildName(long amount, String label, long second) {
        return "jlvhprs";
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No argument is read, so placing this call before setContentView has no effect on the
        // layout.
        buildName(-1921548150316056955L, "fqgpkjnvx", 2402621801508407291L);
        setContentView(R.layout.junk3_oe0_oliihkdgrqs93_activity_xrjbsnvnm3);
    }
    

}
