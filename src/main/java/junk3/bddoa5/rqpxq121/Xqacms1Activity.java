/*
 * Activity that shows one fixed layout. onCreate calls computeLevel, which returns the same double
 * for any input, drops that value, and then sets the content view.
 */
package junk3.bddoa5.rqpxq121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xqacms1Activity extends Activity {
    public static double computeLevel(long id, int count, double value, float factor) {
        return 0.4064154393366912;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(-396274456221902851L, 282723453, 0.9376414217326895, 0.7591958F);
        setContentView(R.layout.junk3_bddoa5_rqpxq121_activity_xqacms1);
    }

}
