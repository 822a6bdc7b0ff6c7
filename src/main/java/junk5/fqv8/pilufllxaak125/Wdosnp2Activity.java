/*
 * Creates a screen that shows a fixed layout. onCreate calls getItemCount and discards its
 * negative constant result before it inflates the layout.
 */
package junk5.fqv8.pilufllxaak125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wdosnp2Activity extends Activity {

    public static int getItemCount() {
        return -1253722093;
    }

    /**
     * Has an empty body, so no items are changed whatever the arguments are.
     */
    public static void updateItems(int retry, float weight, boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getItemCount();

        setContentView(R.layout.junk5_fqv8_pilufllxaak125_activity_wdosnp2);
    }

}
