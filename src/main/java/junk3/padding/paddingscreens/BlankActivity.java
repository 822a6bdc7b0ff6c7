package junk3.padding.paddingscreens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class BlankActivity extends Activity {
    /**
     * Empty body, so it has no effect on the layout.
     */
    public static void prepareLayout() {
    }


    /**
     * super.onCreate is required by Activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareLayout();
        setContentView(R.layout.junk3_tp3_natpnuqbpryr84_activity_ifgauf3);
    }
}
