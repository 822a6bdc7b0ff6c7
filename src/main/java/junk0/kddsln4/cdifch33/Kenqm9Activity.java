package junk0.kddsln4.cdifch33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Kenqm9Activity extends Activity {
    /**
     * Every combination of arguments yields the same string.
     */
    public static String describeState(int arg0, double arg1, int arg2) {
        return "xccsqeyswt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

// The returned text is dropped, so nothing is shown from it.
describeState(-622864285, 0.2691891406313186d, -259552032);

        setContentView(R.layout.junk0_kddsln4_cdifch33_activity_kenqm9);
    }
}
