package junk2.mwi0.uvxvdsjrkjlxs0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wyxngj4Activity extends Activity {
    public static double computeWidth(String label) {
        return 0.4765988526541425;
    }

    public static double computeHeight(int index, double ratio, float scale, float other) {
        return 0.3667533920274295;
    }

    /**
     * Neither label nor seed affects the name, so a null label gives the same string as any other.
     */
    public static String buildName(String label, long seed) {
        return "ifndhrdrks";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mwi0_uvxvdsjrkjlxs0_activity_wyxngj4);
        computeHeight(-201587839, 0.39181644201903854, 0.63199127F, 0.089784145F);
    }
}
