/*
 * Creates a screen with a fixed layout. Before inflating it, onCreate calls getDelay and ignores
 * its result; the static helpers share no fields and each returns a constant.
 */
package junk5.fqv8.pilufllxaak125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lrulds11Activity extends Activity {

    public static float getAlpha(long limit, double factor, long timeout) {
        return 0.19800633f;
    }

    /**
     * Returns a fixed negative long, whatever opacity, scale and offset are passed.
     */
    public static long getDelay(float opacity, float scale, int offset) {
        return -3049851603641500877L;
    }

    /**
     * Returns true for any scale and for any tag, including null.
     */
    public static boolean isReady(float scale, String tag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDelay(0.018223882f, 0.54560846f, -1764112997);

        setContentView(R.layout.junk5_fqv8_pilufllxaak125_activity_lrulds11);
    }

}
