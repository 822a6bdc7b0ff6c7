/*
 * Displays one layout, then calls nextToken, which returns the same long on every call; mergeIds
 * likewise returns a constant whatever ids or text it receives.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ScreenOneActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_pclvkc5_whxggk73_activity_vtwurnobr1);

        nextToken();
    }

    public static long mergeIds(long amount, long otherAmount, String text){
        return 1955921275841268262L;
    }

    public static long nextToken(){
        return 3672269547449007852L;
    }

}
