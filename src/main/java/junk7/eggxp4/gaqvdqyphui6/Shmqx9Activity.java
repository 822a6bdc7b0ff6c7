/*
 * Shows one fixed layout. onCreate first calls isHistoryEnabled, which ignores its three arguments
 * and always returns true. That result is discarded, so nothing gates the layout.
 */
package junk7.eggxp4.gaqvdqyphui6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Shmqx9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        isHistoryEnabled(-1388854247124474995L, 1735336139, 0.9424011f);
		setContentView(R.layout.junk7_eggxp4_gaqvdqyphui6_activity_shmqx9);
	}

    @SuppressWarnings("unused")
    public static boolean isHistoryEnabled(long qrCode, int historyType, float detectorPriority) {
        return true;
    }

}
