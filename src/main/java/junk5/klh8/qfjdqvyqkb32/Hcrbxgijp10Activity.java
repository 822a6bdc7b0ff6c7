/*
 * Creates an activity that inflates its own layout and then calls computeScore; every static
 * method here ignores its parameters and returns a fixed literal, and none keeps state.
 */
package junk5.klh8.qfjdqvyqkb32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hcrbxgijp10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_klh8_qfjdqvyqkb32_activity_hcrbxgijp10);
        // This runs after the layout is set, and computeScore returns the same int for any input.
        computeScore("sswwc", true, 0.15064381606555788, 0.7932520286286456);
    }

    public static int computeScore(String seed, boolean enabled, double weight, double bias) {
        return -116645667;
    }

    public static String buildLabel(float threshold, boolean enabled, String delta) {
        return "fpaydtbj";
    }

    public static long currentTicks() {
        return -8066310928276642392L;
    }
}
