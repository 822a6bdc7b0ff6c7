/*
 * Inflates a fixed layout on creation after one size call. Each static helper either has an empty
 * body or returns a constant, so none reacts to its input.
 */
package junk0.rckbu1.mqbigayt9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Kxikbkl10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long size = exportSize("mgepul", 0.64906406f, "vnwuy", 0.81144446f);
        setContentView(R.layout.junk0_rckbu1_mqbigayt9_activity_kxikbkl10);
    }

    public static void writeHeader(float factor, String label, double mul, double base) {
    }

    public static String fileExtension(int score, int count) {
        return "pkgpvvdh";
    }

    public static void markExported(long ts) {
    }

    /**
     * Returns the same negative long for any content, mul, magic or version, so size in onCreate
     * is negative every time.
     */
    public static long exportSize(String content, float mul, String magic, float version) {
        return -6793273034196983104L;
    }

    public static float compressionRatio(int quality) {
        return 0.5790225f;
    }

}
