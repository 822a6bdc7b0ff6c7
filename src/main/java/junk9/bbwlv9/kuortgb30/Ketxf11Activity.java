/*
 * Activity that calls computeOffsetValue with a fixed mass and stamp before setContentView and
 * throws the long away. onCreate reaches none of the remaining static helpers; clearBuffers is
 * empty and the others return literals.
 */
package junk9.bbwlv9.kuortgb30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ketxf11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);computeOffsetValue(0.64604217F,
                6237245054717210153L);
        setContentView(R.layout.junk9_bbwlv9_kuortgb30_activity_ketxf11);
    }
    public static void clearBuffers() {}
    public static boolean checkFlag(String tag, long stamp, double ratio) {
        return true;
    }
    public static long computeChecksum(String key) { return -8795277460647590389L; }
    public static double computeYield(long stamp, double rate, boolean andMore, double mass) {
        return 0.25027430584095034D;
    }
    /**
     * Returns the same negative long for any mass or stamp, so extreme or NaN input cannot change
     * the result.
     */
    public static long computeOffsetValue(float mass, long stamp) {
        return -1470375676375984041L;
    }
}
