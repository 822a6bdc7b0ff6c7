/*
 * Fills a Glide memory cache with preallocated bitmaps in short, time-limited passes on a
 * Handler's thread. fillPool takes BitmapSpec entries from a SizeMap queue until the queue is
 * empty or 32 ms of thread time have passed. Each bitmap goes into the memory cache when it fits
 * and back to the bitmap pool when it does not. run calls fillPool and, while work remains and
 * cancel has not been called, reposts itself with a growing delay. seenSpecs, delayMs and
 * cancelled change without synchronization, so all calls belong on the handler's thread; the
 * public constructor binds to the main looper.
 */
package image.prefill;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.engine.cache.MemoryCache;

import com.bumptech.glide.load.Key;

public final class PreFillRunner implements Runnable {
  public static final int BATCH_SIZE = 4;
  public static final long INITIAL_DELAY_MS = 40;
  @VisibleForTesting
  public static final String TAG = "PreFillRunner";
  public static final long MIN_TIME_BUDGET_MS = 32;
  /**
   * Shared by every runner built with the public constructor; it holds no state.
   */
  private static final Clock DEFAULT_CLOCK = new Clock();
  public static final long MAX_DELAY_MS = TimeUnit.SECONDS.toMillis(1);
  /**
   * Specs polled at least once. The first occurrence of a spec asks the pool for a bitmap; later
   * occurrences allocate a fresh one.
   */
  private final Set<BitmapSpec> seenSpecs = new HashSet<>();
  private final Clock clock;
  private final Handler handler;
  private final SizeMap specQueue;
  private final BitmapPool bitmapPool;
  private final MemoryCache memoryCache;
  private boolean cancelled;
  /**
   * Delay before the next repost, advanced by nextDelay.
   */
  private long delayMs = INITIAL_DELAY_MS;

  public PreFillRunner(BitmapPool bitmapPool, MemoryCache memoryCache, SizeMap size) {
    this(bitmapPool, memoryCache, size, DEFAULT_CLOCK, new Handler(Looper.getMainLooper()));
  }

  private boolean isTimeUp(long startTime) {
    return clock.nowMillis() - startTime >= MIN_TIME_BUDGET_MS;
  }

  /**
   * Returns the current delay, then quadruples it up to MAX_DELAY_MS, so successive calls give 40,
   * 160, 640, 1000, 1000 ms.
   */
  private long nextDelay() {
    long result = delayMs;
    delayMs = Math.min(4 * delayMs, MAX_DELAY_MS);
    return result;
  }

  /**
   * Read again for every bitmap because each put into the cache shrinks the room left.
   */
  private long availableBytes() {
    long maxSize = memoryCache.getMaxSize();
    long currentSize = memoryCache.getCurrentSize();
    return maxSize - currentSize;
  }

  @Override
  public void run() {
    // cancel is only checked when fillPool returns, so a pass already running finishes its time
    // budget before reposting stops.
    if (fillPool()) {
      handler.postDelayed(this, nextDelay());
    }
  }

  public void cancel() {
    cancelled = true;
  }

  /**
   * Returns true if there is more work to do.
   */
  @VisibleForTesting
  public boolean fillPool() {
    long start = clock.nowMillis();
    // The budget is checked only between bitmaps, so a slow allocation can run past
    // MIN_TIME_BUDGET_MS.
    while (!specQueue.isEmpty() && !isTimeUp(start)) {
      BitmapSpec current = specQueue.poll();

      Bitmap toAdd;
      if (!seenSpecs.contains(current)) {
        seenSpecs.add(current);
        toAdd =
                bitmapPool.get(
                        current.getWidth(), current.getHeight(), current.getConfig());
      } else {
        toAdd = Bitmap.createBitmap(current.getWidth(), current.getHeight(), current.getConfig());
      }

      int bitmapSize = Util.getBitmapByteSize(toAdd);
      // Example: a 100x100 ARGB_8888 bitmap is 40,000 bytes, so it enters the cache only if at
      // least 40,000 bytes are free; otherwise it goes to the pool.
      if (availableBytes() >= bitmapSize) {
        // A new key for each bitmap: the key class does not override equals, so every instance is
        // a separate cache entry and no put replaces another. Any call to updateDiskCacheKey on it
        // throws.
        Key key = new UnsupportedDigestKey();
        memoryCache.put(key, BitmapResource.obtain(toAdd, bitmapPool));
      } else {
        // The Bitmap isn't going to be used, so put it back in the pool for someone else to use.
        bitmapPool.put(toAdd);
      }
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        String message =
                "allocated ["
                        + current.getWidth()
                        + "x"
                        + current.getHeight()
                        + "] "
                        + current.getConfig()
                        + " size: "
                        + bitmapSize;
      }
    }

    // True only while not cancelled and specs remain; run uses this to decide whether to repost.
    return !cancelled && !specQueue.isEmpty();
  }

  @VisibleForTesting
  public PreFillRunner(
          BitmapPool bitmapPool, MemoryCache memoryCache, SizeMap specQueue, Clock clock, Handler handler) {
    this.bitmapPool = bitmapPool;
    this.memoryCache = memoryCache;
    this.specQueue = specQueue;
    this.clock = clock;
    this.handler = handler;
  }

  @VisibleForTesting
  public static class Clock {
    /**
     * currentThreadTimeMillis counts this thread's running time, so time spent blocked or
     * descheduled does not use up the budget.
     */
    public long nowMillis() {
      return SystemClock.currentThreadTimeMillis();
    }
  }

  public static final class UnsupportedDigestKey implements Key {
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
      throw new UnsupportedOperationException();
    }
  }
}
