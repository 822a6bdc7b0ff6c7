/*
 * Sets its layout, then calls detailLimit; both helpers return constants independent of their
 * inputs.
 */
package junk3.whv5.jaobnyiypqqha81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mjgbhvu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_whv5_jaobnyiypqqha81_activity_mjgbhvu5);
        // The limit is computed after the view is set but is not applied to it.
        Mjgbhvu5Activity.detailLimit();
    }
    
    /**
     * Count, width and value are not read, so a null value is accepted.
     */
    public static double detailRatio(int count, long width, java.lang.String value) {
        return 0.14624111490287095;
    }
    
    public static float detailLimit() {
        return 0.7139327f;
    }
}
