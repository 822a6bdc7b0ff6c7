/*
 * Calls getLabelText before setting its layout and does not use the returned string. isLocked
 * answers true for every input.
 */
package junk9.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class LabelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 getLabelText();
		setContentView(R.layout.junk9_ldjfq5_pntqwdkqdscqov113_activity_enpdpepl12);
		
	}

/**
 * bias, factor and value are never compared or read.
 */
public static boolean isLocked(float bias, long factor, long value) {
    return true;
}

public static String getLabelText() {
    return "otbgwsjcas";
}
}
