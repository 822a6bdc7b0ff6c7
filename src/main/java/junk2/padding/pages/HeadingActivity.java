/*
 * On creation calls readHeading, which returns a constant string, then sets one fixed layout;
 * prepareView has an empty body and changes nothing.
 */
package junk2.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class HeadingActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readHeading();
        setContentView(R.layout.junk2_hqtd1_qlonlii88_activity_iqaso4);


    }


    public static void prepareView() {
    }


    public static String readHeading() {
        return "vddm";
    }
}
