/*
 * Creates a screen with a fixed layout. Before inflating it, onCreate calls getTotalCount and
 * drops its constant long result.
 */
package junk5.fqv8.pilufllxaak125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Cynwxp12Activity extends Activity {

    /**
     * Has no inputs or state, so each call returns the same long.
     */
    public static long getTotalCount() {
        return 4948811083437913152L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTotalCount();

        setContentView(R.layout.junk5_fqv8_pilufllxaak125_activity_cynwxp12);
    }

}
