package junk3.padding.paddingscreens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class PivotActivity extends Activity {
    /**
     * Neither value nor counter is read, so the float is constant.
     */
    public static float readPivot(double value, long counter) {
        return 0.54184437F;
    }


    /**
     * super.onCreate is required by Activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_tp3_natpnuqbpryr84_activity_vooukcpvs7);
        readPivot(0.341846045655408, -266947879257414788L);
    }
}
