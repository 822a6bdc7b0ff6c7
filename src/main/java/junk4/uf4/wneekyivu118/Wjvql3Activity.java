/*
 * An Android screen that builds a tag from a literal scale, discards it and sets its layout.
 */
package junk4.uf4.wneekyivu118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wjvql3Activity extends Activity {
    
    /**
     * Returns the same tag string for any scale.
     */
    public static String buildTag(float scale) {
        return "kmidrnrbqw";
    }
    /**
     * The seed does not change the margin.
     */
    public static float getMargin(long seed) {
        return 0.41619778F;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wjvql3Activity.buildTag(0.83461064F);
        setContentView(R.layout.junk4_uf4_wneekyivu118_activity_wjvql3);
    }
}
