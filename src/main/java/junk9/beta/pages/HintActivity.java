/*
 * Inflates its layout, then calls buildHint and discards the returned string.
 */
package junk9.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class HintActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ldjfq5_pntqwdkqdscqov113_activity_cxodalgjr2);
		 buildHint( 8199051157281953807L, true);
	}

/**
 * Returns the same literal for any radius and capacity.
 */
public static String buildHint(long radius, boolean capacity) {
    return "hktppmbyn";
}
}
