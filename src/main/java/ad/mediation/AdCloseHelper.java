package ad.mediation;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Gate for the ad-config upload: work handed to runWhenClosed waits until init has run (the privacy
 * step is closed), then runs on the main thread. getCloseState tells the device report whether that
 * step is closed (1) or still open (0).
 */
public class AdCloseHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<Runnable> pending = new ArrayList<>();
    private static volatile int closeState;

    public static void init(Application application) {
        List<Runnable> run;
        synchronized (pending) {
            closeState = 1;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : run) {
            MAIN.post(r);
        }
    }

    public static void runWhenClosed(Runnable runnable) {
        synchronized (pending) {
            if (closeState == 0) {
                pending.add(runnable);
                return;
            }
        }
        MAIN.post(runnable);
    }

    public static int getCloseState() {
        return closeState;
    }
}
