/*
 * Activity that calls getPrefix and then inflates its layout; getPrefix and getSuffix take no
 * input, and each returns one fixed string.
 */
package junk3.wusy4.gypte127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class PrefixScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		getPrefix();
        setContentView(R.layout.junk3_wusy4_gypte127_activity_klvvcfdnn7);
    }

    public static String getSuffix() {
        return "vhbpyfywh";
    }

    public static String getPrefix() {
        return "bbmfqtg";
    }

}
