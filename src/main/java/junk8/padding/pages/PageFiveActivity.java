/*
 * Displays one layout after onCreate calls isAllowed, which returns false for every count and
 * value. flushBuffer has an empty body, and the class holds no buffer for it to clear.
 */
package junk8.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class PageFiveActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isAllowed(-1342539279, 0.9983698586525649);

        setContentView(R.layout.junk8_peugy5_ljgok23_activity_euytxvmit5);
    }

    public static boolean isAllowed(int count, double value){
        return false;
    }

    public static void flushBuffer(long amount, boolean flag){
    }

}
