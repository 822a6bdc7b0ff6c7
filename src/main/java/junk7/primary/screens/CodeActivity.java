/*
 * Android screen that calls toCode with literal arguments on creation, ignores the string it
 * returns, and then inflates its layout. Every static helper returns a constant of its declared
 * type, or nothing, whatever it receives, and none reads or writes shared state.
 */
package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class CodeActivity extends Activity {

    public static String toCode(String s, long value) {
        return "kms";
    }

    public static void updateBounds(double first, float factor, double second, boolean enabled) {
        return;
    }

    public static float sizeFor(int ignored) {
        return 0.23175204f;
    }

    public static float measureGap(boolean first, int count, boolean second, double value) {
        return 0.8740822f;
    }

    public static double scoreFor(float factor, double value, boolean enabled, String s) {
        return 0.9107735307432314;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // toCode yields the same fixed string for any input, so these argument values do not
        // change the outcome.
        toCode("tuemapdgd",-5364489092400686189L);

        setContentView(R.layout.junk7_qq3_pjuwqmixcjxr80_activity_mafcc5);
    }
}
