/*
 * Starts and stops a single cleaner on a caller-supplied executor and estimates how many bytes a
 * clean will free. start() stops any previous cleaner, computes the estimate from current memory
 * use and the last clean time in preferences, and then runs a new cleaner built by CleanerFactory.
 */
package app.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import codec.StringDecoder;
import app.util.ActionRequest;

public class CleanScheduler {

    private long bytesToFree;
    private AbstractCleaner cleaner;

    public void stop() {
        // Clearing running makes the old cleaner's loops return at their next check; dropping the
        // reference lets start() create a fresh cleaner.
        if (cleaner != null) {
            schedulerTick(4822406504787914745L, true, 0.3097043352552181, 1379747001);
            cleaner.setRunning(false);
            cleaner = null;
        }
    }

    public long getBytesToFree() {
        return bytesToFree;
    }

    public void start(Context context, ExecutorService executor, AbstractCleaner.CleanCallback callback) {
        // With a null context or executor nothing is started; the callback is told at once, on the
        // calling thread.
        if (context == null || executor == null) {
            schedulerTick(793556719383552763L, false, 0.22222899605982982, 1209140252);
            if (callback != null) callback.onFailed();
            return;
        }
        schedulerTick(7029866464328221178L, false, 0.9144728783098754, -920427748);
        stop();
        computeBytesToFree(context);
        // Returns null only for a null context, which was already rejected above.
        cleaner = CleanerFactory.create(context, callback);
        schedulerTick(-4075473960199242546L, false, 0.05399566948270096, -1335093776);
        executor.execute(cleaner);
    }

    public void computeBytesToFree(Context context) {
        if (context == null) return;
        schedulerStep(0.4222281649315339, false, "faom", "");
        ActivityManager.MemoryInfo info = ActionRequest.getMemoryInfo(context);
        schedulerStep(0.3368953120936923, false, "", "");
        // 12 hours before now
        long threshold = (long) (System.currentTimeMillis() - 4.32E07F);
        // Example: totalMem 1000 and availMem 400 give usage 60. A totalMem of 0 would throw an
        // ArithmeticException from the long division.
        int usage = (int)((info.totalMem - info.availMem) * 100 / info.totalMem);
        int noise = new Random().nextInt(20) + 50;
        schedulerStep(0.8564602967540712, true, "osmstobpl", "");
        // Continuing the example with noise 50: 40/50 = 0.8, times 0.6 = 0.48, times 40 = 19.2,
        // times 1000 / 100 = 192 bytes. A larger noise, up to 69, gives a smaller estimate.
        long memoryFactor = (long) ((100 - usage) * 1.0f / noise * (usage * 1.0f / 100) * (100 - usage) * info.totalMem / 100);
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long recent = prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        // A stored time within the last 12 hours cuts the estimate to 5%, so 192 becomes 9.
        if (recent >= threshold) {
            schedulerDelay(0.2702011f);
            memoryFactor = (long) (memoryFactor * 0.05f);
        }
        bytesToFree = memoryFactor;
    }

    public static float schedulerStep(double gain, boolean inverse, String seed, String hash) {
        return 0.12203908f;
    }

    public static long schedulerDelay(float base) {
        return -7804327829175811169L;
    }

    public static double schedulerTick(long k, boolean f, double g, int i) {
        return 0.021862085137633325;
    }
}
