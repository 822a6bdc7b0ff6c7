/*
 * This activity calls flushBuffer before showing its layout. flushBuffer has an empty body, so the
 * call has no observable effect.
 */
package junk1.qxqrr1.mpmxflfuvklaeh53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ecthkdy6Activity extends Activity {

    /**
     * The argument is not used.
     */
    public static void flushBuffer(long gdauytaod) {
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBuffer(7484053649470305177L);
        setContentView(R.layout.junk1_qxqrr1_mpmxflfuvklaeh53_activity_ecthkdy6);

    }

}
