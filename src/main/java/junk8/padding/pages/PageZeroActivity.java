/*
 * Displays one layout after onCreate calls sendNotice, whose empty body sends nothing. lookupIndex
 * returns the same int for any text and count, and the class holds no state.
 */
package junk8.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class PageZeroActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sendNotice("gqgmqq", false, "pbk", true);

        setContentView(R.layout.junk8_peugy5_ljgok23_activity_irvetitpt0);
    }

    public static int lookupIndex(String text, int count){
        return -633326491;
    }

    public static void sendNotice(String text, boolean flag, String otherText, boolean otherFlag){
    }

}
