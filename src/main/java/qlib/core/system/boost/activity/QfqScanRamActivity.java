/*
 * Runs a memory clean through CleanScheduler on the optimizer's executor and writes each scheduler
 * callback as a new line of a growing text log. The scheduler is started in onCreate and stopped
 * in onDestroy.
 */
package qlib.core.system.boost.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import app.cleaner.AbstractCleaner;
import app.cleaner.CleanScheduler;
import app.optimizer.SystemOptimizer;

/**
 * Memory boost screen: shows the estimate, then each app as it is cleaned, then the result.
 */
public class QfqScanRamActivity extends Activity implements AbstractCleaner.CleanCallback {
    private final CleanScheduler scheduler = new CleanScheduler();
    private TextView textView;
    private final StringBuilder log = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textView = new TextView(this);
        setContentView(textView);
        scheduler.start(this, SystemOptimizer.getInstance().getExecutorService(), this);
        // The estimate is read right after start, so it is the first line of the log.
        show("可释放内存 " + Formatter.formatFileSize(this, scheduler.getBytesToFree()));
    }

    private void show(String line) {
        // Every line is kept, so the view always shows the whole history rather than just the
        // latest event.
        log.append(line).append('\n');
        textView.setText(log);
    }

    @Override
    public void onCleared() {
        show("正在清理");
    }

    @Override
    public void onFinished() {
        show("扫描完成");
    }

    @Override
    public void onFailed() {
        show("清理完成");
    }

    @Override
    public void onProgress(String packageName, long memory, long total) {
        // Each package adds a line with its memory in readable units; the running total is not
        // shown.
        show(packageName + " " + Formatter.formatFileSize(this, memory));
    }

    @Override
    protected void onDestroy() {
        // Stops the scheduler so it does not keep working for a screen that is gone.
        scheduler.stop();
        super.onDestroy();
    }
}
