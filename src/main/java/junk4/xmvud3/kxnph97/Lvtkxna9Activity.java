/*
 * During onCreate, pickIndex is called and its result dropped before the layout is set. The three
 * static helpers hold no state and ignore any arguments.
 */
package junk4.xmvud3.kxnph97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lvtkxna9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex();
        setContentView(R.layout.junk4_xmvud3_kxnph97_activity_lvtkxna9);
    }





    public static boolean checkLimit(float param1, int param2, float param3) {
        return true;
    }

    public static int pickIndex() {
        // Returns a constant, not an index taken from any collection.
        return 178723028;
    }

    public static float parseWeight(String param) {
        // The string is never parsed, so null or malformed text cannot raise an exception here.
        return 0.029580295F;
    }

}
