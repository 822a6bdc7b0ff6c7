/*
 * Presents a screen backed by a layout and calls captionText first, discarding the string it
 * returns. All four static helpers are stateless and return constants that do not depend on their
 * arguments.
 */
package junk4.shbf1.mhnougrqpk109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Tsdum1Activity extends Activity {
    public static String captionText(double limit, long length) {
        String message = "rxhrysq";
        return message;
    }

    /**
     * The weight and limit inputs are ignored, so NaN or infinite doubles still give the same
     * negative index.
     */
    public static int boundIndex(double limit, double weight) {
        int value = -501726063;
        return value;
    }

    public static long serialNumber(int count, int limit, String note, String message) {
        return -7586711265098481398L;
    }

    /**
     * Any header, null included, gives the same positive result.
     */
    public static int queueLimit(String header, double magnitude, long stamp, long ref) {
        return 1036263572;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        captionText(0.12767621203625257, 2993302162544741822L);
        setContentView(R.layout.junk4_shbf1_mhnougrqpk109_activity_tsdum1);
    }
}
