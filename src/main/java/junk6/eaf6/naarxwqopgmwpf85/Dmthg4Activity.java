package junk6.eaf6.naarxwqopgmwpf85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

// Junk code: Activity
public class Dmthg4Activity extends Activity {
    // Junk code: lifecycle hook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must run before setContentView, as the framework requires.
        super.onCreate(savedInstanceState);
        // Junk code entry
        isReady();
        setContentView(R.layout.junk6_eaf6_naarxwqopgmwpf85_activity_dmthg4);
    }

    // Junk code: isReady
    public static boolean isReady() {
        // Constant false whatever the state. The call in onCreate ignores it.
        return false;
    }

    // Junk code: computeLimit
    public static double computeLimit() {
        return 0.14706914675511984;
    }

}
