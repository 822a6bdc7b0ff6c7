/*
 * Activity that displays a single layout after calling getName and ignoring its result; the static
 * helpers each return a constant string, double or long regardless of inputs.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class NameActivity extends Activity {

    public static String getName() {
        return "affcjcgt";
    }

    public static double getRate(float score, int size) {
        return 0.3411525317677503;
    }

    public static String getTag(float base, float ratio, long index, float weight) {
        return "tkilk";
    }

    /**
     * type may be null; it is never read.
     */
    public static long getSeed(boolean enabled, int limit, String type) {
        return 3169907380892102276L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getName();
        setContentView(R.layout.junk5_niyj7_vdxgrvpjxtgiw51_activity_kbkdyq6);
    }
}
