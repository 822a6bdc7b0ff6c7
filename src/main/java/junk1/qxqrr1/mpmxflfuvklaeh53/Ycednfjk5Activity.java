/*
 * This activity inflates its layout and then calls checkBounds, discarding the boolean it returns.
 */
package junk1.qxqrr1.mpmxflfuvklaeh53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ycednfjk5Activity extends Activity {

    /**
     * Returns false for every input, so the float and double are never compared against anything.
     */
    public static boolean checkBounds(boolean kthnseglt, float chtyyb, double dagzfvg) {
        return false;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qxqrr1_mpmxflfuvklaeh53_activity_ycednfjk5);
        checkBounds(true, 0.5205567F, 0.37971436566729866);
    }

}
