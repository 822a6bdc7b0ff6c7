/*
 * Creates a screen that shows a fixed layout. onCreate calls getPriority and discards its int
 * before setting the layout; saveNote and getNoteCount are not called from onCreate.
 */
package junk5.hupxbr0.osvuxaquvqsmul36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qelnqkue5Activity extends Activity {

    /**
     * Has an empty body, so nothing is saved whatever IDs or timestamp are passed.
     */
    public static void saveNote(int taskId, long userId, long timestamp, double factor) {
    }

    public static int getNoteCount(long everything) {
        return 339020930;
    }

    /**
     * Returns the same int for any taskId, distance and seed.
     */
    public static int getPriority(int taskId, double distance, double seed) {
        return 861401812;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getPriority(-1207381213, 0.6706120979222824d, 0.46317080832457147d);

        setContentView(R.layout.junk5_hupxbr0_osvuxaquvqsmul36_activity_qelnqkue5);
    }

}
