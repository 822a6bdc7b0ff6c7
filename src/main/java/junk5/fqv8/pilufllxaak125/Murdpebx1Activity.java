/*
 * Creates a screen that shows a fixed layout. onCreate passes literal arguments to showMenu, which
 * does nothing, and then sets the content view.
 */
package junk5.fqv8.pilufllxaak125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Murdpebx1Activity extends Activity {

    /**
     * Has an empty body and reads none of its arguments.
     */
    public static void showMenu(float volume, int retry, String query) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showMenu(0.56699187f, 1852513952, "euafcbe");

        setContentView(R.layout.junk5_fqv8_pilufllxaak125_activity_murdpebx1);
    }

}
