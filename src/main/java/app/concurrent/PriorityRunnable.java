package app.concurrent;

import android.os.Process;

public final class PriorityRunnable implements Runnable {

  private final Runnable runnable;

  // The priority argument is not used; the task always runs at the default priority.
  public PriorityRunnable(Runnable runnable, int priority) {
    this.runnable = runnable;
  }

  @Override
  public final void run() {
    Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
    runnable.run();
  }
}
