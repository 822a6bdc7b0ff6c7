/*
 * Passes a literal long to a static method that returns a fixed string, discards the string and
 * inflates one layout during onCreate.
 */
package junk5.prc3.sykissnjhksxyk44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ofjjbkp4Activity extends Activity {
    public static String fillerString(long value) {
        return "swbxwdi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillerString(-7309098312153485706L);
        this.setContentView(R.layout.junk5_prc3_sykissnjhksxyk44_activity_ofjjbkp4);
    }
}
