/*
 * Sets one fixed layout in onCreate after calling logEvent, which has an empty body, so its score,
 * tag and message are not recorded anywhere.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class EventActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(0.05691651903766315d, "wxbtf", "lrfoiql");
        setContentView(R.layout.junk2_gmwe8_wmlmqkaavnd65_activity_huwdqahti7);


    }


    public static void logEvent(double score, String tag, String message) {
    }
}
