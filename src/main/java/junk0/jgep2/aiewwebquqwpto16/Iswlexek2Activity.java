package junk0.jgep2.aiewwebquqwpto16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Iswlexek2Activity extends Activity {
    /**
     * Returns the same label whatever the two floats are.
     */
    public static String buildLabel(float arg0, float arg1) {
        return "nmr";
    }

    public static boolean isValid(String arg0) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

buildLabel(0.84934497f, 0.03662598f);

        setContentView(R.layout.junk0_jgep2_aiewwebquqwpto16_activity_iswlexek2);
    }
}
