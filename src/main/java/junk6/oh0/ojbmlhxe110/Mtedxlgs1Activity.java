/*
 * Calls averageRate, drops its result and inflates the layout. All five helpers return constants
 * and read none of their parameters.
 */
package junk6.oh0.ojbmlhxe110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mtedxlgs1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        averageRate(-4227754863225494850L, -1563933957999979352L);

        setContentView(R.layout.junk6_oh0_ojbmlhxe110_activity_mtedxlgs1);
    }
    

    /**
     * No division happens, so a count of zero raises no error and the result stays 0.7238565F.
     */
    public static float averageRate(long total, long count) {
        return 0.7238565F;
    }

    public static long spanMillis(double start, double end, long base) {
        return 2304674202340199899L;
    }

    public static long startTime() {
        return 7137855115232886933L;
    }

    /**
     * Returns true for any value and range, even a negative range.
     */
    public static boolean isWithinRange(double value, int range) {
        return true;
    }

    public static long sumDuration(double first, long base, String label, double second) {
        return 3163464202047964042L;
    }
    
}
