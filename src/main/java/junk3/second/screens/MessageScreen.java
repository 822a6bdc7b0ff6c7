/*
 * Activity that inflates its layout and then calls getMessage, which reads no argument and returns
 * one fixed string, so the screen stays as the layout defines it.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class MessageScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wvf1_hnesaeyfwfchtv59_activity_sxjcynjk4);
		getMessage("ekrqx", 0.26775404239796796, 0.12441661105741841, "qxjs");
    }

    public static String getMessage(String text, double first, double second, String otherText) {
        return "ejlgeoflk";
    }

}
