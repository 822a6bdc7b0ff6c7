/*
 * Android screen that calls computeScore and inflates a fixed layout; refresh does nothing and
 * computeScore returns one literal regardless of its flags, seed or offset.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ScoreActivity extends Activity {

    public static void refresh() {
    }
    
    public static double computeScore(boolean best, boolean check, String seed, float offset) {
        return 0.8677280926239267;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(false, false, "hsoslfui", 0.7750147f);
        setContentView(R.layout.junk8_egkdbl2_qubwlqlxm47_activity_hebakyoi4);
    }
}
