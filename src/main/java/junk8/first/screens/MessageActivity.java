/*
 * Android screen that calls showMessage and then inflates a fixed layout; showMessage has an empty
 * body and the two getters return literals, so no message is produced here.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class MessageActivity extends Activity {

    public static void showMessage(int level, String message, String withDetails) {
    }
    
    public static long getTimeout(boolean enabled) {
        return 230020751373239360L;
    }
    
    public static int getLimit(float multiplier, long base) {
        return 2127660233;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage(-238904923, "oxece", "gat");
        setContentView(R.layout.junk8_egkdbl2_qubwlqlxm47_activity_htnlo2);
    }
}
