package junk3.filler.fillerscreens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class TagActivity extends Activity {
    /**
     * The result depends on neither value nor active.
     */
    public static String buildTag(float value, boolean active) {
        return "osgbs";
    }


    /**
     * super.onCreate is required by Activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.4942401F, true);
        setContentView(R.layout.junk3_sh1_gffasuuqamcv135_activity_sgvafdoc5);
    }
}
