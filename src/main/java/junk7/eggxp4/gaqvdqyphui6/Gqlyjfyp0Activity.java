/*
 * Displays one fixed layout. onCreate first calls scaleThemeFactor, which ignores its float
 * argument, always returns the same constant, and has that value discarded.
 */
package junk7.eggxp4.gaqvdqyphui6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gqlyjfyp0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        scaleThemeFactor(0.7612032f);
		setContentView(R.layout.junk7_eggxp4_gaqvdqyphui6_activity_gqlyjfyp0);
	}

    @SuppressWarnings("unused")
    public static float scaleThemeFactor(float themeCount) {
        return 0.02932471f;
    }

}
