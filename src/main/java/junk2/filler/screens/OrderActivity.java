/*
 * Sets a fixed layout first and only then calls checkOrder, which returns false and changes
 * nothing, so the call does not alter the shown screen.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class OrderActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_gmwe8_wmlmqkaavnd65_activity_yqviyfuir9);
        checkOrder(0.81651944f, -1689355519499350335L, false, 0.04823372898276246d);


    }


    public static boolean checkOrder(float weight, long timestamp, boolean active, double threshold) {
        return false;
    }
}
