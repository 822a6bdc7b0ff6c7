/*
 * Android screen that calls validateInput on creation and then inflates its layout. validateInput
 * answers false for every input, and the remaining helpers return fixed numbers or strings;
 * trimText, for example, gives the same string no matter what text it gets.
 */
package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ValidateInputActivity extends Activity {

    public static float pickFactor(long timestamp, double value) {
        return 0.83171123f;
    }

    public static boolean validateInput(float factor, String s, int count) {
        return false;
    }

    public static int maxCount() {
        return 2079098995;
    }

    public static String makeLabel(double first, double second) {
        return "hnqckt";
    }

    public static String trimText(String s) {
        return "fcwjfukydr";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The false result is not checked, so creation continues to the layout regardless.
        validateInput(0.9895118f,"qdmdom",915717914);

        setContentView(R.layout.junk7_qq3_pjuwqmixcjxr80_activity_umnyoifb4);
    }
}
