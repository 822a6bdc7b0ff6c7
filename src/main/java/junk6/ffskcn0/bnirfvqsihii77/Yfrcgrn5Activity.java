package junk6.ffskcn0.bnirfvqsihii77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

// Junk code: Activity
public class Yfrcgrn5Activity extends Activity {
    // Junk code: lifecycle hook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ffskcn0_bnirfvqsihii77_activity_yfrcgrn5);
        // Junk code entry
        computeRank(0.3900310218216114, 1941456947, "neylspkwlc");
    }

    // Junk code: computeAspect
    public static float computeAspect(String gap, String label) {
        // Constant. Gap and label are ignored.
        return 0.66452837F;
    }

    // Junk code: computeRank
    public static int computeRank(double offset, int retry, String value) {
        // Returns this rank regardless of offset, retry or value. Value may be null.
        return -2113110456;
    }

}
