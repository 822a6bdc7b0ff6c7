/*
 * Shows its layout on creation, then calls describeRange and discards the string. The two static
 * helpers are stateless and return fixed values.
 */
package junk4.xmvud3.kxnph97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dsxyahgf7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_xmvud3_kxnph97_activity_dsxyahgf7);
        // Running after setContentView makes no difference, since describeRange touches no views.
        describeRange(322600630,1080675166);
    }




    public static float readScore() {
        // Takes no input; repeated calls give the same float.
        return 0.79564023F;
    }

    public static String describeRange(int param1, int param2) {
        return "jbybss";
    }

}
