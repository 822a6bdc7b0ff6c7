/*
 * Activity that shows one fixed layout on creation. Its static helpers return constant strings,
 * ints or a double; formatName, for instance, returns the same string whatever name it is given.
 */
package junk3.enb7.huyoxbag21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Chiwrggs3Activity extends Activity {
    public static String getPrefix() {
        return "rtq";
    }
    public static String formatName(String name) {
        return "fjwrpcg";
    }
    public static int getCount(String text, int count, double value) {
        return 66121131;
    }
    public static int getMode(int mode, boolean enabled) {
        return 1846114179;
    }
    public static double getVolume() {
        return 0.7616812908550152;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The volume read here is dropped before the layout is set.
        getVolume();
        setContentView(R.layout.junk3_enb7_huyoxbag21_activity_chiwrggs3);
    }

}
