/*
 * An Android screen that sets its layout and then calls loadTitle, whose fixed string result is
 * not used.
 */
package junk4.gwrb7.xnntdxqjp92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Llprk5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_gwrb7_xnntdxqjp92_activity_llprk5);
        loadTitle();
    }

    public static String loadTitle() {
        return "xvrxig";
    }

    /**
     * Returns one constant count whatever duration, visible and spread hold.
     */
    public static int countItems(float duration, boolean visible, float spread) {
        return 783183414;
    }
}
