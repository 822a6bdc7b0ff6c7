/*
 * Sets a fixed layout, then calls buildToken, which returns one constant string whatever base,
 * slot or dryRun is passed; clearBuffer does nothing and readSlot returns a constant.
 */
package junk2.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class TokenBuilderActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hqtd1_qlonlii88_activity_hxsfwcsg8);
        buildToken(0.050488349689162604d, 2070593130, false);


    }


    public static void clearBuffer() {
    }


    public static String buildToken(double base, int slot, boolean dryRun) {
        return "wynxr";
    }


    public static int readSlot(float base, long count) {
        return -623857443;
    }
}
