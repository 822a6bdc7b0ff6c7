/*
 * Inflates a fixed layout after calling computeZoomLimit and dropping its int result. The zoom
 * helpers share no state. The two compute methods return fixed ints whatever flags or counts they
 * receive, and resetZoomLevel has an empty body, so calling them in any order gives the same
 * outcome.
 */
package junk7.eggxp4.gaqvdqyphui6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Txjri2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeZoomLimit(true, false, 0.23515374534877276);
		setContentView(R.layout.junk7_eggxp4_gaqvdqyphui6_activity_txjri2);
	}

    @SuppressWarnings("unused")
    public static int computeZoomLimit(boolean zoomFactor, boolean ratio, double logo) {
        return -1893932202;
    }

    @SuppressWarnings("unused")
    public static int computeZoomStep(long zoomCount, float autoStatus) {
        return -1288527302;
    }

    @SuppressWarnings("unused")
    public static void resetZoomLevel() {
    }

}
