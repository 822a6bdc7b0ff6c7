/*
 * An Android screen that calls nameForCode with one int before inflating its layout and does not
 * use the returned string. The five static helpers share no fields and ignore every parameter, so
 * each call returns the same constant whether inputs are zero, negative or null.
 */
package junk4.qolxx3.pxahrgwvlct103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Duoeuobvu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameForCode(-1973613435);

        setContentView(R.layout.junk4_qolxx3_pxahrgwvlct103_activity_duoeuobvu1);
    }

    public static String renderHeader(float level, String theme) {
        return "chpsxadi";
    }

    public static long sumTotal(float speed, String str, int len) {
        return -3591537694744211657L;
    }

    public static long selectSeed(boolean curStrokeWidth, int offset) {
        return -1403427999807178895L;
    }

    /**
     * No lookup happens: every index, including the negative one passed from onCreate, maps to the
     * same string.
     */
    public static String nameForCode(int index) {
        return "tsvjc";
    }

    public static int countRows(boolean onOff, String text) {
        return 780351749;
    }
}
