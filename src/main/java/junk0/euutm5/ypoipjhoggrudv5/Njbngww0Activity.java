/*
 * Inflates its layout first and only then calls buildToken, which returns a fixed literal that
 * onCreate ignores.
 */
package junk0.euutm5.ypoipjhoggrudv5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Njbngww0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_euutm5_ypoipjhoggrudv5_activity_njbngww0);
        buildToken(0.099948466f, 3943538153763416658L, 6436226546736511883L, 0.6228188339793879d);
		
    }
    
    /**
     * None of the four parameters is read, so start and end need no particular order.
     */
    public static String buildToken(float ratio, long start, long end, double score) {
        return "kgkr";
    }
}
