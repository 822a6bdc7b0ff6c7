/*
 * Calls recordPayment, whose body is empty, and then inflates the layout; nothing is stored
 * between calls. The other helpers return constants regardless of arguments.
 */
package junk6.lxcm6.dqgnffnqlrlrsk42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qpfunay1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordPayment(-4166305188907599226L, -995661033, 0.76057285F);

        setContentView(R.layout.junk6_lxcm6_dqgnffnqlrlrsk42_activity_qpfunay1);
    }
    

    public static void recordPayment(long id, int count, float amount) {
    }

    /**
     * Reports true for any amount, id, count or reference, including zero and null.
     */
    public static boolean isPaid(float amount, long id, int count, String reference) {
        return true;
    }

    public static long timeoutMs(int attempt) {
        return 6129425411202258038L;
    }

    public static float taxRatio(int type, boolean first, boolean second, boolean third) {
        return 0.24941224F;
    }
    
}
