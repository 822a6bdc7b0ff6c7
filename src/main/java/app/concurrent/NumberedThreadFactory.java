/*
 * Creates threads from the platform default factory, running each task through a PriorityRunnable
 * at default priority and naming each thread after a base name plus an index kept per factory.
 */
package app.concurrent;

import android.os.Process;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.annotation.Keep;
import com.bumptech.glide.util.Preconditions;

@Keep
public class NumberedThreadFactory implements ThreadFactory {

  private final String name;
  /**
   * Source of the index in thread names; being atomic, concurrent newThread calls never get the
   * same index. It starts at 0, so base name "io" gives io[0], then io[1].
   */
  private final AtomicInteger counter = new AtomicInteger();
  private final ThreadFactory threadFactory = Executors.defaultThreadFactory();

  @Keep
  public NumberedThreadFactory(@NonNull String name) {
    Preconditions.checkNotNull(name, "Name must not be null");
    this.name = name;
  }

  @NonNull
  @Override
  public final Thread newThread(@NonNull Runnable runnable) {
    Thread thread = threadFactory.newThread(new PriorityRunnable(runnable, Process.THREAD_PRIORITY_DEFAULT));
    // Each thread gets the base name followed by a running index.
    thread.setName(name + "[" + counter.getAndIncrement() + "]");
    return thread;
  }
}
