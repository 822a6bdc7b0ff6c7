/*
 * Activity that calls resetTimer, whose body is empty, before inflating its layout; getDuration
 * and getBase return constants regardless of their arguments.
 */
package junk5.no9.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class TimerActivity extends Activity {

    public static long getDuration(boolean accepted, boolean expired, float offset, long value) {
        return 4143630037785670339L;
    }

    public static long getBase(long size, float value, int limit, double value2) {
        return -8910125722746303688L;
    }

    /**
     * The class holds no fields, so this method has no state to reset.
     */
    public static void resetTimer(long size, double value2, long offset) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetTimer(5406899851847479578L, 0.8172050901889605, 3653240098352591572L);
        setContentView(R.layout.junk5_no9_dbccnrxrwjlt10_activity_oawmn2);
    }
}
