/*
 * Looks up an index and then inflates its layout when created; getIndex returns one positive int
 * regardless of flag, index or label.
 */
package junk3.oe0.oliihkdgrqs93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Yhhvhiro7Activity extends Activity {

    public static void applyAmount(double amount) {

    }

    public static int getIndex(boolean enabled, int index, String label) {
        return 1169849706;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A negative index goes in and the same positive constant comes out; no bounds are
        // checked.
        getIndex(false, -226650115, "ogoan");
        setContentView(R.layout.junk3_oe0_oliihkdgrqs93_activity_yhhvhiro7);
    }
    

}
