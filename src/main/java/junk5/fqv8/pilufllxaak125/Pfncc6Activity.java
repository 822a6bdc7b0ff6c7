/*
 * Creates a screen that shows a fixed layout. onCreate calls nothing apart from super.onCreate and
 * setContentView, so none of the static helpers runs during creation.
 */
package junk5.fqv8.pilufllxaak125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Pfncc6Activity extends Activity {

    /**
     * Takes no input, so every caller gets the same int.
     */
    public static int getStatus() {
        return 1634234255;
    }

    public static double getRate(int timeout, float opacity, boolean debug, String tag) {
        return 0.7910712107837082d;
    }

    /**
     * Has an empty body, so calling it leaves no state changed.
     */
    public static void reset() {
    }

    public static double getTax(boolean debug, int timeout) {
        return 0.8447467500989685d;
    }

    /**
     * Returns one negative long whatever prefix, offset, weight or count is passed.
     */
    public static long getAmount(String prefix, long offset, double weight, long count) {
        return -5221279339435480933L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_fqv8_pilufllxaak125_activity_pfncc6);
    }

}
