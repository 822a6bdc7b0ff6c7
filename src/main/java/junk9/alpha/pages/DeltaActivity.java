/*
 * onCreate passes a fixed double to applyDelta, whose body is empty, before setting its layout.
 */
package junk9.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class DeltaActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 applyDelta( 0.3330142557787067);
		setContentView(R.layout.junk9_kny6_rvpepaudr66_activity_vpmqphkx0);
		
	}

/**
 * Returns the same negative long for every combination of arguments, including a null weight,
 * since weight is never dereferenced.
 */
public static long computeSeed(double percentage, boolean bias, String weight, float fuel) {
    return -3238884702945429756L;
}

public static void applyDelta(double distance) {

}
}
