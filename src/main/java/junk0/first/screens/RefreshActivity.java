/*
 * Activity that sets its layout and then calls refreshView, whose body is empty. The seed and
 * offset helpers return fixed long constants regardless of input.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class RefreshActivity extends Activity {
    public static void refreshView() {

    }

    public static boolean checkLimit(double value, int limit) {
        return true;
    }

    /**
     * Returns the same value for every index, so distinct indexes never give distinct seeds.
     */
    public static long getSeed(int index) {
        return -6252186965630455064L;
    }

    /**
     * Ignores base, start and end. No arithmetic is done, so no overflow can arise.
     */
    public static long computeOffset(long base, double start, double end) {
        return -2273772121375509238L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ks6_wdsyjgbthmp129_activity_vhmfor0);
        refreshView();
    }
}
