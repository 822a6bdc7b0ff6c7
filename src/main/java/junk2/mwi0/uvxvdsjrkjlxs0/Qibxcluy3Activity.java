package junk2.mwi0.uvxvdsjrkjlxs0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qibxcluy3Activity extends Activity {
    public static void applyLayout(int index, boolean flag, boolean other, long seed) {
        return;
    }

    /**
     * Answers true for every ratio and label, null label included, since neither is read.
     */
    public static boolean isEnabled(double ratio, String label) {
        return true;
    }

    public static float computeMargin() {
        return 0.912014F;
    }

    public static void applyTheme(double ratio, String label) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(0.25695608834179373, "wurgprxs");
        setContentView(R.layout.junk2_mwi0_uvxvdsjrkjlxs0_activity_qibxcluy3);
    }
}
