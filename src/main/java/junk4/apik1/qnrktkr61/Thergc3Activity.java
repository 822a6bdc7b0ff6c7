/*
 * Sets a fixed layout on creation after a readIntensity call whose result is dropped; the helpers
 * return literals or do nothing and share no state.
 */
package junk4.apik1.qnrktkr61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Thergc3Activity extends Activity {

    /**
     * Returns one double constant for any value.
     */
    public static double readIntensity(long value){
        return 0.7547651457543415;
    }

    public static float getBrightness(){
        return 0.7422916F;
    }

    /**
     * Returns at once; the class holds no buffer for it to flush.
     */
    public static void flushBuffer(){
        return ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntensity(-5967394444294531696L);
        setContentView(R.layout.junk4_apik1_qnrktkr61_activity_thergc3);
    }
}
