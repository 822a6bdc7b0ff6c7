/*
 * Calls applyFilter, whose body is empty, before inflating the layout, so the call changes no
 * state. fetchTitle and scaleFactor return fixed values.
 */
package junk6.lxcm6.dqgnffnqlrlrsk42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jnjjs2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyFilter(-99146266, -9048466004235508640L, 0.12245023F, 706696744);

        setContentView(R.layout.junk6_lxcm6_dqgnffnqlrlrsk42_activity_jnjjs2);
    }
    

    public static void applyFilter(int type, long id, float strength, int flags) {
    }

    public static String fetchTitle() {
        return "toxlakblth";
    }

    /**
     * Returns 0.8093369F without scaling base by anything or reading key.
     */
    public static float scaleFactor(String key, float base) {
        return 0.8093369F;
    }
    
}
