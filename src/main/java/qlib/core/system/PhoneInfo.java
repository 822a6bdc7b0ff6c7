package qlib.core.system;

import android.content.Context;

/**
 * The device the optimizer works on, kept by SystemOptimizer.getPhoneInfo.
 */
public class PhoneInfo {
    private final Context context;

    public PhoneInfo(Context context) {
        this.context = context.getApplicationContext();
    }
}
