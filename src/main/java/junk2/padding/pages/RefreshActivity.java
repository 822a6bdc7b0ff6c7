/*
 * Sets a fixed layout and then calls refreshPage, whose body is empty, so nothing on the screen is
 * refreshed; readAmount returns a constant.
 */
package junk2.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class RefreshActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hqtd1_qlonlii88_activity_ydpcvxbs2);
        refreshPage();


    }


    public static float readAmount() {
        return 0.16772318f;
    }


    public static void refreshPage() {
    }
}
