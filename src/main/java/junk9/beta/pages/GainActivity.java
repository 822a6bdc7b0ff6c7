/*
 * Calls computeGain with fixed arguments and ignores the float result before setting its layout.
 * applyOffsets has an empty body.
 */
package junk9.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class GainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 computeGain("uilv", false, 0.612324f, 6502543944141382512L);
		setContentView(R.layout.junk9_ldjfq5_pntqwdkqdscqov113_activity_grhiylij6);
		
	}

public static void applyOffsets(int coefficient, boolean percentage, double difference, boolean threshold) {

}

/**
 * None of the four parameters is read, so a null subtitle does not throw.
 */
public static float computeGain(String subtitle, boolean routing, float bonus, long difference) {
    return 0.28193992f;
}
}
