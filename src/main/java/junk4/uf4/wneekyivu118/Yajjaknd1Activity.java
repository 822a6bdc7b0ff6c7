/*
 * An Android screen that fetches a prefix for a literal count, ignores it and sets its layout.
 */
package junk4.uf4.wneekyivu118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Yajjaknd1Activity extends Activity {
    
    /**
     * Returns the same prefix for any count, negative ones included.
     */
    public static String getPrefix(int count) {
        return "rrrjydm";
    }
    /**
     * Returns the same suffix for any label, including null.
     */
    public static String getSuffix(String label) {
        return "wemwjb";
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yajjaknd1Activity.getPrefix(-330702629);
        setContentView(R.layout.junk4_uf4_wneekyivu118_activity_yajjaknd1);
    }
}
