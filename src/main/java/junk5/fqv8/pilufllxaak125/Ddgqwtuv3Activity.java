/*
 * Creates a screen that shows a fixed layout. onCreate first calls getWeight(false) and discards
 * the float it returns.
 */
package junk5.fqv8.pilufllxaak125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ddgqwtuv3Activity extends Activity {

    /**
     * The flag is not read, so true and false give the same float.
     */
    public static float getWeight(boolean enabled) {
        return 0.81582075f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWeight(false);

        setContentView(R.layout.junk5_fqv8_pilufllxaak125_activity_ddgqwtuv3);
    }

}
