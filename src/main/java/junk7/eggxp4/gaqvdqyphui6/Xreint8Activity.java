/*
 * Inflates a fixed layout and then calls computeLocaleIndex, ignoring the returned double. Every
 * locale helper is static, keeps no state and returns a hard-coded value. readLanguageTag yields
 * the same String for true or false. The index, weight and code helpers never read the screen
 * size, hints or time passed in.
 */
package junk7.eggxp4.gaqvdqyphui6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xreint8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_eggxp4_gaqvdqyphui6_activity_xreint8);
        computeLocaleIndex(622549840);
	}

    @SuppressWarnings("unused")
    public static double computeLocaleIndex(int screenHeight) {
        return 0.3233640102258336;
    }

    @SuppressWarnings("unused")
    public static double computeLocaleWeight(int textGenerator, float decoderHints, double retryLimit) {
        return 0.21183132011304862;
    }

    @SuppressWarnings("unused")
    public static String readLanguageTag(boolean requestResult) {
        return "ltyhxmpecq";
    }

    @SuppressWarnings("unused")
    public static int computeLocaleCode(double intentOptions, float isVersion, long time, float isVersion2) {
        return 257257643;
    }

}
