/*
 * Displays one layout after onCreate calls computeChecksum, which returns a constant rather than a
 * value computed from count, flag or value. logMessage has an empty body and writes nothing.
 */
package junk8.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class PageEightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeChecksum(176456982, false, 0.7964977547403607);

        setContentView(R.layout.junk8_peugy5_ljgok23_activity_ivmfujm8);
    }

    public static void logMessage(String text){
    }

    public static int computeChecksum(int count, boolean flag, double value){
        return -641531524;
    }

}
