/*
 * Displays one layout after onCreate calls releaseLock, which has an empty body, so this class
 * neither holds nor releases any lock.
 */
package junk8.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class PageThreeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        releaseLock(-2684622261588708402L);

        setContentView(R.layout.junk8_peugy5_ljgok23_activity_mdodh3);
    }

    public static void releaseLock(long amount){
    }

}
