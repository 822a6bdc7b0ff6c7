/*
 * Activity that sets its content view and then calls getTokenId, ignoring the result; its static
 * helpers return constants for any arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class TokenIdActivity extends Activity {

    public static long getTokenId(boolean label) {
        return 7282781242932300427L;
    }

    public static boolean isValid(long label, String text, float limit, float weight) {
        return true;
    }

    /**
     * The returned hash does not depend on id, label, type or offset.
     */
    public static int computeHash(long id, String label, String type, float offset) {
        return -1314848497;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_niyj7_vdxgrvpjxtgiw51_activity_ihdqh10);
        getTokenId(true);
    }
}
