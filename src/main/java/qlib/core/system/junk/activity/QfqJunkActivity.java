/*
 * Starts the optimizer's junk scan with this screen as the listener. Whenever progress, an app's
 * result or the final total arrives, it rebuilds a status line followed by one line per app.
 */
package qlib.core.system.junk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import app.cache.AppJunkInfo;
import app.cache.ScanListener;
import app.optimizer.SystemOptimizer;

/**
 * Junk scan screen: progress, each app's junk size, and the total.
 */
public class QfqJunkActivity extends Activity implements ScanListener {
    private TextView textView;
    /**
     * Keyed by package name in insertion order, so a second report for the same package replaces
     * its size but keeps its place in the list.
     */
    private final Map<String, AppJunkInfo> apps = new LinkedHashMap<>();
    private String status = "正在扫描";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textView = new TextView(this);
        setContentView(textView);
        // Shows the scanning status before the first callback arrives.
        refresh();
        SystemOptimizer.getInstance().loadJunkData(this, this);
    }

    private void refresh() {
        // The whole text is rebuilt from the status and every app each time, so one refresh covers
        // any change.
        StringBuilder sb = new StringBuilder(status);
        for (AppJunkInfo info : apps.values()) {
            sb.append('\n').append(info.getLabel()).append(' ')
                    .append(Formatter.formatFileSize(this, info.getSize()));
        }
        textView.setText(sb);
    }

    @Override
    public void onProgress(int percent, String currentPath, long totalSize) {
        status = "正在扫描 " + percent + "%";
        refresh();
    }

    @Override
    public void onAppInfo(AppJunkInfo info) {
        apps.put(info.getPackageName(), info);
        refresh();
    }

    @Override
    public void onFinished(long totalSize) {
        // The total replaces the percentage line, and the app lines stay below it.
        status = "垃圾文件 " + Formatter.formatFileSize(this, totalSize);
        refresh();
    }
}
