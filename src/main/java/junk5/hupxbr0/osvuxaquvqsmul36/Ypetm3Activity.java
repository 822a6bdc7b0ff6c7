/*
 * Creates a screen that shows a fixed layout. onCreate calls refresh with literal arguments, and
 * that call does nothing before the content view is set.
 */
package junk5.hupxbr0.osvuxaquvqsmul36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ypetm3Activity extends Activity {

    /**
     * Has an empty body, so price, category and timeout are ignored.
     */
    public static void refresh(float price, int category, long timeout) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        refresh(0.6844558f, 2127948785, 737775562043622163L);

        setContentView(R.layout.junk5_hupxbr0_osvuxaquvqsmul36_activity_ypetm3);
    }

}
