/*
 * Activity that calls isPriceFound, which takes no input and answers false, then shows its layout;
 * the result is dropped.
 */
package junk5.fc2.uagvdtg45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Kuqawavwa3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded.
        isPriceFound();
        setContentView(R.layout.junk5_fc2_uagvdtg45_activity_kuqawavwa3);
    }




    public static boolean isPriceFound() {
        return false;
    }

}
