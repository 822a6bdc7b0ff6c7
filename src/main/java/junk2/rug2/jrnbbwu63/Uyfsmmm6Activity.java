/*
 * Sets one layout after calling getAlpha and discarding the fixed float it returns; getColorName
 * and isOpaque also return constants.
 */
package junk2.rug2.jrnbbwu63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Uyfsmmm6Activity extends Activity {

    public static float getAlpha() {
        return 0.19116569f;
    }

    public static String getColorName() {
        return "aulopyev";
    }

    public static boolean isOpaque(boolean x, int duration) {
        // Answers false for any flag and duration.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlpha();
        setContentView(R.layout.junk2_rug2_jrnbbwu63_activity_uyfsmmm6);
    }
}
