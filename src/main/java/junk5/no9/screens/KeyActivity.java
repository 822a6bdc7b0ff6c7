/*
 * Activity that calls getKey and discards the result before setContentView; each of its three
 * static helpers returns a constant without reading its arguments.
 */
package junk5.no9.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class KeyActivity extends Activity {

    /**
     * Any of the three strings may be null, since none is dereferenced.
     */
    public static long getKey(String tag, String flag, String threshold, long weight) {
        return -6104888368988903512L;
    }

    public static int getLevel(int id, boolean active) {
        return -2136040619;
    }

    public static float getFactor(String text, boolean active, int value) {
        return 0.114489436F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getKey("ltendypgl", "fge", "luolv", -4996836028696921515L);
        setContentView(R.layout.junk5_no9_dbccnrxrwjlt10_activity_ldkml6);
    }
}
