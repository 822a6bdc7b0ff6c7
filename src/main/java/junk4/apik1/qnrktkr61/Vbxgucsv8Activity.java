/*
 * Inflates a fixed layout on creation after calling countFrames with four literals and discarding
 * the int it returns. Each of the five static helpers ignores its arguments and returns a
 * constant, so no frame, index or gain state is kept.
 */
package junk4.apik1.qnrktkr61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vbxgucsv8Activity extends Activity {

    public static float measureDistance(String input, int level, float rate, int offset){
        return 0.5915183F;
    }

    /**
     * Returns the same int for any out, bias, shift and salt.
     */
    public static int countFrames(long out, float bias, long shift, int salt){
        return 1025167638;
    }

    /**
     * Returns a constant index, so repeated calls do not advance.
     */
    public static int nextIndex(long data){
        return 10823821;
    }

    public static float sensorGain(boolean threshold, float margin){
        return 0.94991523F;
    }

    /**
     * Returns one negative long whatever value, data and tag are, including a null tag.
     */
    public static long stampFrame(double value, long data, String tag){
        return -8121451688980120779L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countFrames(8835989499253341838L,0.037042916F,-2246679591032440983L,633930331);
        setContentView(R.layout.junk4_apik1_qnrktkr61_activity_vbxgucsv8);
    }
}
