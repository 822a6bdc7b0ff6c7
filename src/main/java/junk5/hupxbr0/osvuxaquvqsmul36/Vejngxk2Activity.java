/*
 * Creates a screen that shows a fixed layout. onCreate calls isValid with a literal key and
 * ignores the false it returns before inflating the layout.
 */
package junk5.hupxbr0.osvuxaquvqsmul36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vejngxk2Activity extends Activity {

    /**
     * Returns false for any key, including null.
     */
    public static boolean isValid(String key) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isValid("lfbotagxc");
        setContentView(R.layout.junk5_hupxbr0_osvuxaquvqsmul36_activity_vejngxk2);
    }

}
