/*
 * Creates threads from the platform default factory, wrapping each task in a PriorityRunnable at
 * default priority and giving every thread the name passed to the constructor.
 */
package app.concurrent;

import android.os.Process;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import androidx.annotation.Keep;
import com.bumptech.glide.util.Preconditions;

@Keep
public class NamedThreadFactory implements ThreadFactory {

  private final String name;
  private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

  @Keep
  public NamedThreadFactory(@NonNull String name) {
    Preconditions.checkNotNull(name, "Name must not be null");
    this.name = name;
  }

  @NonNull
  @Override
  public final Thread newThread(@NonNull Runnable runnable) {
    Thread thread = this.defaultFactory.newThread(new PriorityRunnable(runnable, Process.THREAD_PRIORITY_DEFAULT));
    // Every thread from one factory gets this same name, so names alone do not tell its threads
    // apart.
    thread.setName(name);
    return thread;
  }
}
