/*
 * Adapts an Android Handler to the Executor interface: each task given to execute is posted to the
 * message queue of the thread that owns the given looper.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import androidx.annotation.Keep;

@Keep
public class HandlerExecutor implements Executor {

  private final Handler handler;

  @Keep
  public HandlerExecutor(@NonNull Looper looper) {
    this.handler = new Handler(looper);
  }

  @Override
  public final void execute(@NonNull Runnable runnable) {
    handler.post(runnable);
  }
}
