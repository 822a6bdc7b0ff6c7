/*
 * Creates a screen with a fixed layout. onCreate calls getScore with literal arguments and ignores
 * the double it returns.
 */
package junk5.fqv8.pilufllxaak125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wtyxm5Activity extends Activity {

    /**
     * Returns the same double whatever timeout and limit are passed.
     */
    public static double getScore(long timeout, int limit) {
        return 0.8286028233865599d;
    }

    /**
     * Returns a fixed double because it takes no input.
     */
    public static double getAverageRating() {
        return 0.5749701211329198d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getScore(-8534053488604256870L, 218022754);

        setContentView(R.layout.junk5_fqv8_pilufllxaak125_activity_wtyxm5);
    }

}
