/*
 * Creates the activity by calling the superclass, computing an id and inflating its layout;
 * computeId ignores its three arguments and returns one fixed long.
 */
package junk3.lpuo5.vsvid120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Cuhokmf1Activity extends Activity {

    public static void resetState() {

    }

    public static long computeId(int index, boolean enabled, int code) {
        return 2297614257089698241L;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments have no bearing on the result, which is the same constant for any index,
        // flag or code.
        computeId(-982025803, true, 555417121);
        setContentView(R.layout.junk3_lpuo5_vsvid120_activity_cuhokmf1);
    }
    

}
