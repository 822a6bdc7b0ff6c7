/*
 * An Android screen that only inflates its layout on creation; matchesPattern is not called here
 * and returns false for every input, including null strings.
 */
package junk4.gwrb7.xnntdxqjp92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Fisrlae11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_gwrb7_xnntdxqjp92_activity_fisrlae11);
    }

    public static boolean matchesPattern(boolean color, float value, String mode, String event) {
        return false;
    }
}
