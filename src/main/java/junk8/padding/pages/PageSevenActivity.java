/*
 * Displays one layout after onCreate calls readOffset. The read helpers and scoreMatch take
 * nothing from fields or parameters; each returns a fixed literal, so results are identical on
 * every call and for any strings, null included.
 */
package junk8.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class PageSevenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readOffset();

        setContentView(R.layout.junk8_peugy5_ljgok23_activity_ehivks7);
    }

    public static float scoreMatch(String text, String secondText, String thirdText){
        return 0.579456F;
    }

    public static double readDensity(){
        return 0.8459108100257086;
    }

    public static int readPriority(){
        return -1687821531;
    }

    public static int readOffset(){
        return -716442576;
    }

}
