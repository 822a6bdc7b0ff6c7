/*
 * Shows one layout after calling getBase with fixed arguments and discarding the long it returns;
 * getBase reads none of its parameters.
 */
package junk2.rug2.jrnbbwu63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xncnej7Activity extends Activity {

    public static long getBase(long count, long swipeDepth, java.lang.String page) {
        return 3172066022222680276L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBase(-6955101750827883841L, 3617460695199316324L, "menydjj");
        setContentView(R.layout.junk2_rug2_jrnbbwu63_activity_xncnej7);
    }
}
