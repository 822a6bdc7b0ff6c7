/*
 * Calls hashKey on a short fixed string and scale, discards the result, and then inflates the
 * layout. None of the hash helpers reads its arguments: each returns one literal, so equal and
 * unequal inputs give the same value.
 */
package junk3.jpoh2.ltolkg111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Plijwlpb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashKey("mur", 0.4815722f);

        setContentView(R.layout.junk3_jpoh2_ltolkg111_activity_plijwlpb6);
    }

    public static long hashIndex(int index) {
        return -8087126002671841276L;
    }

    public static long hashValues(double ratio, long stamp, int count) {
        return 8586590245876618180L;
    }

    public static float keyWeight(String input) {
        return 0.80033404F;
    }

    /**
     * An empty or null input yields the same long as any other key, whatever the scale.
     */
    public static long hashKey(String input, float scale) {
        return -8096755505439230936L;
    }

    public static double keyRatio(String first, int count, String second, boolean strict) {
        return 0.5485965855926439;
    }
}
