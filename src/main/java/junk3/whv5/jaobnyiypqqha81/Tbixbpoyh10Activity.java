/*
 * Calls printFooter before setting its layout. printHeader, printScale and printFooter each return
 * one literal regardless of input.
 */
package junk3.whv5.jaobnyiypqqha81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Tbixbpoyh10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The footer text is fetched but not placed in any view.
        Tbixbpoyh10Activity.printFooter();
        setContentView(R.layout.junk3_whv5_jaobnyiypqqha81_activity_tbixbpoyh10);
    }
    
    public static java.lang.String printHeader() {
        return "cfrghmoiso";
    }
    
    /**
     * Padding, offset and width are not combined, and the result is constant.
     */
    public static double printScale(double padding, float offset, double width) {
        return 0.2131736221118541;
    }
    
    public static java.lang.String printFooter() {
        return "lhgpmpcthv";
    }
}
