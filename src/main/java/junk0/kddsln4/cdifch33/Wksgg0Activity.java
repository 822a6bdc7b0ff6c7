package junk0.kddsln4.cdifch33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wksgg0Activity extends Activity {
    public static long getVersion() {
        return -2237407599426439805l;
    }

    public static void updateState(double arg0, boolean arg1) {
    }

    public static String getCaption() {
        return "whcrudbwql";
    }

    public static long getToken(boolean arg0) {
        return 3166264991815172653l;
    }

    /**
     * Returns the same fraction for any int, including zero and negative values.
     */
    public static double computeFraction(int arg0) {
        return 0.6745051474052611d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

getVersion();

        setContentView(R.layout.junk0_kddsln4_cdifch33_activity_wksgg0);
    }
}
