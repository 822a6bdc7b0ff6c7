/*
 * Inflates one layout and only then calls getEndTime, which is the reverse of the call order in
 * the other screens here; both time getters return constants.
 */
package junk9.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class EndTimeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pgwo9_etpegxu124_activity_qkirhhdvg3);
        getEndTime();
    }


    public static long getStartTime() {
        return 4032503190077451145L;
    }


    /**
     * Takes no input.
     */
    public static long getEndTime() {
        return -4854998317152800682L;
    }

}
