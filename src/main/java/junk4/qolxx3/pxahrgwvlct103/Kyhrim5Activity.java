/*
 * An Android screen that calls chooseTheme before inflating its layout; the returned string is not
 * applied anywhere, so the layout shows as declared. The other static helpers return constants,
 * and resetState does nothing.
 */
package junk4.qolxx3.pxahrgwvlct103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Kyhrim5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chooseTheme(false);

        setContentView(R.layout.junk4_qolxx3_pxahrgwvlct103_activity_kyhrim5);
    }

    public static String buildCaption(int start, double duration, String color, float step) {
        return "gdfe";
    }

    public static String chooseTheme(boolean curStrokeWidth) {
        return "wbytdduy";
    }

    public static void resetState() { }

    public static long measureSpan(float val, int level) {
        return 2824792071985621927L;
    }

}
