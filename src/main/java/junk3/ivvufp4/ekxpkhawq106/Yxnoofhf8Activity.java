/*
 * Calls nextToken before inflating its layout and keeps no result. The helpers share no state:
 * nextToken returns the same long each time, and hasToken reports false even after nextToken has
 * run.
 */
package junk3.ivvufp4.ekxpkhawq106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Yxnoofhf8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nextToken();

        setContentView(R.layout.junk3_ivvufp4_ekxpkhawq106_activity_yxnoofhf8);
    }

    public static String tokenLabel(double ratio, float start, float end) {
        return "sli";
    }

    public static long nextToken() {
        return -5791557480203037359L;
    }

    public static boolean hasToken() {
        return false;
    }
}
