/*
 * An Android screen that counts pages with literal arguments, ignores the count and sets its
 * layout.
 */
package junk4.uf4.wneekyivu118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Pnldtnyxr5Activity extends Activity {
    
    /**
     * Returns the same negative int for every input, so the count is never zero or positive.
     */
    public static int countPages(String label, boolean enabled, long seed, int count) {
        return -774135215;
    }
    /**
     * Always the same footer string.
     */
    public static String getFooter() {
        return "voha";
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pnldtnyxr5Activity.countPages("dbrdgmskny", false, -6993665736562298303L, -384950051);
        setContentView(R.layout.junk4_uf4_wneekyivu118_activity_pnldtnyxr5);
    }
}
