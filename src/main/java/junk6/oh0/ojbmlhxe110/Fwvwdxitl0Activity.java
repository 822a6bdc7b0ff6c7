/*
 * Calls resetReport, which does nothing, then inflates the layout. hasReport and isReady always
 * answer false and logEntry has an empty body, so no report state exists to reset or query.
 */
package junk6.oh0.ojbmlhxe110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Fwvwdxitl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetReport();

        setContentView(R.layout.junk6_oh0_ojbmlhxe110_activity_fwvwdxitl0);
    }
    

    public static void resetReport() {
    }

    public static boolean hasReport(String name, long id, int index) {
        return false;
    }

    public static boolean isReady(double first, double second, boolean flag, String text) {
        return false;
    }

    public static void logEntry(boolean flag, float weight, double value) {
    }
    
}
