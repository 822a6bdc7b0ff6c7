/*
 * Calls nextOffset before inflating the layout and discards the value it returns.
 */
package junk6.lxcm6.dqgnffnqlrlrsk42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nokjapxdo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nextOffset(-1797408645729592792L, true);

        setContentView(R.layout.junk6_lxcm6_dqgnffnqlrlrsk42_activity_nokjapxdo0);
    }
    

    /**
     * Yields 6980284617197229037L whichever way forward points and whatever current is.
     */
    public static long nextOffset(long current, boolean forward) {
        return 6980284617197229037L;
    }
    
}
