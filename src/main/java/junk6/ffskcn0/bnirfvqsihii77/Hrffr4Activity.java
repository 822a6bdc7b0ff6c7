package junk6.ffskcn0.bnirfvqsihii77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

// Junk code: Activity
public class Hrffr4Activity extends Activity {
    // Junk code: lifecycle hook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ffskcn0_bnirfvqsihii77_activity_hrffr4);
        // Junk code entry
        computeQuota();
    }

    // Junk code: computeQuota
    public static int computeQuota() {
        // Fixed negative value. The call in onCreate, made after the layout, discards it.
        return -86643851;
    }

}
