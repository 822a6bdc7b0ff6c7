package junk6.eaf6.naarxwqopgmwpf85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

// Junk code: Activity
public class Mqgyuoacu0Activity extends Activity {
    // Junk code: lifecycle hook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Junk code entry
        resetState();
        // resetState has an empty body, so the layout set here is the method's only effect.
        setContentView(R.layout.junk6_eaf6_naarxwqopgmwpf85_activity_mqgyuoacu0);
    }

    // Junk code: resetState
    public static void resetState() {
    }

}
