/*
 * Inflates a fixed layout after calling isFormatLocked and ignoring its answer. The format checks
 * are static and stateless. isFormatSupported and isFormatAccepted always answer true, and
 * isFormatLocked always answers false. The weight and mask helpers return fixed ints, so no
 * argument, including a null String, changes any result.
 */
package junk7.eggxp4.gaqvdqyphui6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Pfqfycqox3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        isFormatLocked(716436051906929829L, 992485785);
		setContentView(R.layout.junk7_eggxp4_gaqvdqyphui6_activity_pfqfycqox3);
	}

    @SuppressWarnings("unused")
    public static int computeFormatWeight(int screenWidth, float previewConsensus, double threadQuality) {
        return 1871533965;
    }

    @SuppressWarnings("unused")
    public static boolean isFormatSupported(String configCode, long settings) {
        return true;
    }

    @SuppressWarnings("unused")
    public static boolean isFormatAccepted(long cameraResource, float minresolutionTimeout, boolean errorExpand, String onClick2) {
        return true;
    }

    @SuppressWarnings("unused")
    public static boolean isFormatLocked(long onClick, int format) {
        return false;
    }

    @SuppressWarnings("unused")
    public static int computeFormatMask(int id, boolean autoStatus) {
        return -1521214609;
    }

}
