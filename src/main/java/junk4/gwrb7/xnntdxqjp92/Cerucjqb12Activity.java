/*
 * An Android screen that, on creation, calls buildLabel and discards its result, then inflates its
 * layout; every static helper here ignores its arguments and either returns a fixed value or does
 * nothing.
 */
package junk4.gwrb7.xnntdxqjp92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Cerucjqb12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_gwrb7_xnntdxqjp92_activity_cerucjqb12);

        buildLabel(0.47167140571729693, 167970877);
    }

    /**
     * Returns the same string for any val and count, so the call in onCreate has no effect on the
     * screen.
     */
    public static String buildLabel(double val, int count) {
        return "fqadsrwy";
    }

    public static void recordEvent(String level, double val, double step, String flag) { }

    public static boolean checkAccess(boolean onOff, int delay) {
        return true;
    }

    public static void applyZoom(float curStrokeWidth) { }

    public static void reset() { }
}
