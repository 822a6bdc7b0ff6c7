/*
 * Creates a screen with a fixed layout. Before inflating it, onCreate calls computeRating and
 * drops the float it returns.
 */
package junk5.hupxbr0.osvuxaquvqsmul36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Pptwrkbw4Activity extends Activity {

    /**
     * None of its four arguments is read, so the rating is the same fixed float on every call.
     */
    public static float computeRating(float opacity, int limit, int retry, double weight) {
        return 0.94834733f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRating(0.3429823f, 6900182, 1834303850, 0.5084490528285551d);

        setContentView(R.layout.junk5_hupxbr0_osvuxaquvqsmul36_activity_pptwrkbw4);
    }

}
