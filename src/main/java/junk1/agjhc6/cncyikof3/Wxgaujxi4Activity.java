/*
 * Inflates the layout first and only then calls scheduleTask, whose body is empty, so no task is
 * queued or run. The other helpers either do nothing or return a constant.
 */
package junk1.agjhc6.cncyikof3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wxgaujxi4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_agjhc6_cncyikof3_activity_wxgaujxi4);

        Wxgaujxi4Activity.scheduleTask(-6449939829193182013L, false, -4944105756807618384L);
    }

    public static long computeHold(float userId) {
        return -3688772166031114904L;
    }
    public static void applyPriority(int listId) {

    }
    public static void scheduleTask(long timestamp, boolean email, long port) {

    }
    /**
     * Always returns false, whatever valueOf, userId or lat hold.
     */
    public static boolean isAvailable(int valueOf, String userId, double lat) {
        return false;
    }
}
