/*
 * Activity that shows one fixed layout on creation. Its two static helpers return constants
 * regardless of input. onCreate calls getLabel and drops the returned string before setting the
 * content view.
 */
package junk3.bddoa5.rqpxq121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ikcipbqpr0Activity extends Activity {
    public static long computeSeed(float first, int count, float second) {
        return 3610396205860494838L;
    }
    public static String getLabel() {
        return "gmwce";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk3_bddoa5_rqpxq121_activity_ikcipbqpr0);
    }

}
