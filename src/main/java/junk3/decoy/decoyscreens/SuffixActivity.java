package junk3.decoy.decoyscreens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class SuffixActivity extends Activity {
    /**
     * Returns the same string for every counter value.
     */
    public static String buildSuffix(long counter) {
        return "dfehp";
    }


    /**
     * super.onCreate must come first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSuffix(7666307450914015992L);
        setContentView(R.layout.junk3_uhic7_eykmoclux28_activity_tlxaea5);
    }
}
