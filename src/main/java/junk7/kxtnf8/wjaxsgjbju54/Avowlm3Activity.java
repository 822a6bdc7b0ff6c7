/*
 * Displays a fixed layout after calling readPrinterName, whose String result is discarded. The
 * printer helpers touch no shared fields. readPrinterName and readPrinterCode return constants,
 * and computePrinterScale ignores the state it is given. applyPrinterSetup and logPrinterSetup
 * both have empty bodies, so none of these methods needs to run before another.
 */
package junk7.kxtnf8.wjaxsgjbju54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Avowlm3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        readPrinterName();
		setContentView(R.layout.junk7_kxtnf8_wjaxsgjbju54_activity_avowlm3);
	}

    @SuppressWarnings("unused")
    public static float computePrinterScale(double printerState) {
        return 0.9251119f;
    }

    @SuppressWarnings("unused")
    public static String readPrinterName() {
        return "gifbir";
    }

    @SuppressWarnings("unused")
    public static void applyPrinterSetup(String mobileContent, String timeoutEnd, float printerTimeout) {
    }

    @SuppressWarnings("unused")
    public static int readPrinterCode() {
        return -357823538;
    }

    @SuppressWarnings("unused")
    public static void logPrinterSetup(double retryRate, double vibrateTimeout, String cacheActive) {
    }

}
