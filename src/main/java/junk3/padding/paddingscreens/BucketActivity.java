package junk3.padding.paddingscreens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class BucketActivity extends Activity {
    /**
     * The flag does not affect the value returned.
     */
    public static float readMargin(boolean flag) {
        return 0.38569617F;
    }

    /**
     * Always the same negative int, whatever number is passed.
     */
    public static int computeBucket(int number) {
        return -245919114;
    }


    /**
     * super.onCreate must come first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_tp3_natpnuqbpryr84_activity_obxhebm6);
        computeBucket(-609126457);
    }
}
