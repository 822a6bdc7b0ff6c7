package junk6.eaf6.naarxwqopgmwpf85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

// Junk code: Activity
public class Xwedld2Activity extends Activity {
    // Junk code: lifecycle hook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Junk code entry
        computeToken();
        setContentView(R.layout.junk6_eaf6_naarxwqopgmwpf85_activity_xwedld2);
    }

    // Junk code: computeToken
    public static long computeToken() {
        // Fixed value returned on every call. onCreate discards it.
        return 7811365958540110943L;
    }

}
