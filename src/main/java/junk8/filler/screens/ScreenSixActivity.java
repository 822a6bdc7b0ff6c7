/*
 * Displays one layout after onCreate calls resolveSlot. resolveSlot and labelFor each return a
 * fixed literal regardless of their arguments, so repeated calls give identical results and leave
 * no state behind.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ScreenSixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resolveSlot("xjx", 386140259, 0.6188330652504928, -1393215610249434436L);

        setContentView(R.layout.junk8_pclvkc5_whxggk73_activity_napoqrosk6);
    }

    public static int resolveSlot(String text, int count, double value, long amount){
        return -770392207;
    }

    public static String labelFor(int count, boolean flag, float factor, long amount){
        return "plh";
    }

}
