/*
 * Calls isAcceptedInput with literal values and ignores the answer before inflating the fixed
 * layout in onCreate.
 */
package junk5.jgea2.ftlgwouebxm86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ywffwmrj0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAcceptedInput(-6141224936358249363L, 0.43606914231200455, 0.7145310753046765, "pmlolecl");
		setContentView(R.layout.junk5_jgea2_ftlgwouebxm86_activity_ywffwmrj0);
	}

	/**
	 * Answers true for any depth, values and label, including a null label, since none of them are
	 * read.
	 */
	public static boolean isAcceptedInput(long _depth, double value, double _score, String label) { return true; }

}
