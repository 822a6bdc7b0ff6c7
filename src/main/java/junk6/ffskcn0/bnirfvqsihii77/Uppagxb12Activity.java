package junk6.ffskcn0.bnirfvqsihii77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

// Junk code: Activity
public class Uppagxb12Activity extends Activity {
    // Junk code: lifecycle hook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ffskcn0_bnirfvqsihii77_activity_uppagxb12);
        // Junk code entry
        isOpen(0.123055756F, 0.48387015086726637);
    }

    // Junk code: isOpen
    public static boolean isOpen(float salt, double score) {
        // Always true. Salt and score are never read.
        return true;
    }

    // Junk code: computeGroup
    public static int computeGroup(String delay) {
        // Constant group, even when delay is null.
        return -614256111;
    }

    // Junk code: computeSalt
    public static long computeSalt(long depth, int gap, float value) {
        // Same value for any depth, gap and value.
        return 1868505702717692083L;
    }

}
