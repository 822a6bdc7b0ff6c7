/*
 * This activity inflates its layout first and then calls computeQuality, dropping the int.
 * recordMetric and computePriority are static helpers that onCreate does not use.
 */
package junk1.qxqrr1.mpmxflfuvklaeh53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Kxpmh8Activity extends Activity {

    /**
     * The body is empty, so nothing is recorded.
     */
    public static void recordMetric(int qtqocqbhq, boolean dwffkxis, float tbyxdr, double profrxwxf) {
    }

    /**
     * Returns the same int for any string and float, including a null string.
     */
    public static int computeQuality(String sgtabonxxyxx, float blefdbsemimkn) {
        return 1881300055;
    }

    /**
     * Returns the same constant for all four flag combinations.
     */
    public static int computePriority(boolean bktstcvsp, boolean hyqliri) {
        return 1081203382;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qxqrr1_mpmxflfuvklaeh53_activity_kxpmh8);
        computeQuality("paty", 0.49739063F);
    }

}
