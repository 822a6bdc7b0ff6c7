/*
 * Displays one layout as an Android activity; getLabel returns a fixed three-letter string, which
 * onCreate fetches after setting the layout and discards.
 */
package junk1.ky5.tljlfdhoqigcb27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Yyajihpo3Activity extends Activity {

    public static String getLabel() { return "kej"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ky5_tljlfdhoqigcb27_activity_yyajihpo3);
        getLabel();
    }

}
