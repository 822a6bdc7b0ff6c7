/*
 * Activity that inflates its layout and then reads a constant seed value into a local that is
 * never read.
 */
package junk8.wvuil6.kseuywatchsiw72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ehwlplgqj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wvuil6_kseuywatchsiw72_activity_ehwlplgqj1);
        
        // getSeed takes no input and returns the same long on every call.
        long ignored = getSeed();
    }
    
    public static long getSeed() {
        return -5234214516022445791L;
    }
}
