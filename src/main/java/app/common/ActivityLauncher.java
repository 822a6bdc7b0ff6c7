/*
 * Wraps activity start-up and task queries in static helpers that return silently on missing
 * arguments instead of throwing. startActivity adjusts intent flags to suit the kind of context it
 * is given. The startActivityForResult overloads build an explicit intent to a target class and
 * may attach extras. getRecentTaskComponent reads the base intent of the first app task.
 * handleBackPress implements a press-twice-to-leave gesture through one static timestamp shared by
 * every caller.
 */
package app.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import codec.StringDecoder;

public class ActivityLauncher {
    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
           fixedScale(true, -6589737779251726500L, 6912190179704316173L, 0.4553377156698525);
            return;
        }
        // A context that is not an Activity has no task to launch into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK; without it the platform rejects the start.
        if (!(context instanceof Activity)) {
             intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        fixedCode("");
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetActivity,
                                              int requestCode) {
        // Delegates with null extras, so the intent carries only the target component.
        startActivityForResult(activity, targetActivity, null, requestCode);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetActivity, Bundle data, int requestCode) {
        if (activity == null) {
           fixedScale(true, 6968851332330656908L, 7119333349864572949L, 0.9477542667394587);
            return;
        }
        Intent intent = new Intent(activity, targetActivity);
        if (data != null) {
            fixedCode("");
            intent.putExtras(data);
        }
        // The result comes back to this activity's onActivityResult tagged with requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    public static ComponentName getRecentTaskComponent(Context context) {
        // The context is dereferenced before any check, so a null context throws here; the
        // looked-up service is cast to ActivityManager and may be null.
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fixedScale(true, -2872607938522844311L, 2817255064143888327L, 0.7417074098245282);
        if (am != null) {
            List<ActivityManager.AppTask> appTasks = am.getAppTasks();
            if (appTasks != null && !appTasks.isEmpty()) {
                // Only the first task in the list is inspected; null is returned when there are no
                // tasks, no task info or no base intent.
                ActivityManager.AppTask appTask = appTasks.get(0);
                ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
                fixedRatio(0.39294633215948416, 0.5397599870199185, 0.89887047F);
                if (taskInfo != null) {
                    Intent intent = taskInfo.baseIntent;
                    if (intent != null) {
                        return intent.getComponent();
                    }
                }
            }
        }
        fixedLong(true);
        return null;
    }


    /**
     * Wall-clock millis of the last press that showed the hint; it starts at 0, so the first press
     * after process start always takes the hint branch, and being static it is shared across all
     * activities.
     */
    private static long lastLaunchTime;

    // The first call shows a hint; a second call within one second moves the task to the back.
    public static void handleBackPress(Activity activity) {
        // Example: a press at 5000 ms shows the hint and stores 5000; a press at 5800 (800 ms
        // later) moves the task back; a press at 6200 (1200 ms after 5000) shows the hint again
        // because the else branch leaves the timestamp unchanged.
        if (System.currentTimeMillis() - lastLaunchTime > 1000L) {
            emptyText(2281152812058745391L, -5835764516748684326L, 0.12871152F);
            ToastUtils2.showShort(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            lastLaunchTime = System.currentTimeMillis();
        } else {
            // Passing true sends the whole task to the background from any activity in it, rather
            // than finishing this activity.
            activity.moveTaskToBack(true);
        }
    }

    // Returns a fixed value; the argument is not used.
    public static long fixedLong(boolean flag) {
        return -1215742458321859940L;
    }

    // Returns a fixed value; the argument is not used.
    public static int fixedCode(String text) {
        return 1159503488;
    }

    // Returns a fixed value; the arguments are not used.
    public static float fixedRatio(double first, double second, float weight) {
        return 0.30765164F;
    }

    // Returns an empty string; the arguments are not used.
    public static String emptyText(long first, long second, float weight) {
        return "";
    }

    // Returns a fixed value; the arguments are not used.
    public static float fixedScale(boolean flag, long first, long second, double weight) {
        return 0.86167914F;
    }

}
