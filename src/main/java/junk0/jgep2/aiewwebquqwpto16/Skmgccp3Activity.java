package junk0.jgep2.aiewwebquqwpto16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Skmgccp3Activity extends Activity {
    public static void recordEvent(String arg0, String arg1, long arg2) {
    }

    /**
     * Returns the same level for any int, float or flag.
     */
    public static float scaleLevel(int arg0, float arg1, boolean arg2) {
        return 0.48840153f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

recordEvent("tmqhq", "atxuktlvg", 7893724706619532897l);

        setContentView(R.layout.junk0_jgep2_aiewwebquqwpto16_activity_skmgccp3);
    }
}
