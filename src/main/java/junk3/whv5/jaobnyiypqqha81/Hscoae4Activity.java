/*
 * Sets its layout and then calls filterLabel; the helpers return literals and share no state.
 */
package junk3.whv5.jaobnyiypqqha81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hscoae4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_whv5_jaobnyiypqqha81_activity_hscoae4);
        // filterLabel returns the same string for any factor, and the value is not shown anywhere.
        Hscoae4Activity.filterLabel(0.5177717f);
    }
    
    public static java.lang.String filterLabel(float factor) {
        return "nhi";
    }
    
    public static java.lang.String emptyMessage() {
        return "kdf";
    }
    
    /**
     * Returns false unconditionally.
     */
    public static boolean isFiltered() {
        return false;
    }
}
