/*
 * Creates a screen with a fixed layout. onCreate calls getDisplayName and drops the string before
 * setting the layout; the other helpers are static and return constants or do nothing.
 */
package junk5.hupxbr0.osvuxaquvqsmul36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xuoyibk8Activity extends Activity {

    public static String getDisplayName() {
        return "fxferfn";
    }

    /**
     * Has an empty body, so neither argument is used.
     */
    public static void start(String taskId, boolean isRealTime) {
    }

    public static long getElapsed(String userId, String duration, long productId, String status) {
        return -612086410357818918L;
    }

    /**
     * The subtraction is done in int arithmetic without overflow: 217850071 - 334482865 gives
     * -116632794 whatever arguments are passed.
     */
    public static int getInterval(double seconds, int attempt, String reportId, int staffId) {
        return 217850071 - 334482865;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDisplayName();

        setContentView(R.layout.junk5_hupxbr0_osvuxaquvqsmul36_activity_xuoyibk8);
    }

}
