/*
 * An Android screen that inflates its layout and then calls hasPermission, discarding its answer.
 */
package junk4.gwrb7.xnntdxqjp92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Kmnrcqbpi10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_gwrb7_xnntdxqjp92_activity_kmnrcqbpi10);
        hasPermission();
    }

    /**
     * Returns false without checking any runtime permission, so the result does not reflect what
     * the user granted.
     */
    public static boolean hasPermission(){ return false; }

    public static String normalizeText(String adapter) {
        return "xfuqs";
    }
}
