package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.optimizer.SystemOptimizer;

/**
 * Hands each battery broadcast BatteryMonitor registered for to the optimizer's battery feed.
 */
public class QfqBatteryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        SystemOptimizer.getInstance().handleIntent(intent);
    }
}
