/*
 * Click listener that forwards a click to onDebouncedClick only when more than 300 ms have passed
 * since the last forwarded click.
 */
package app.ui.listener;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    private long clickIntervalMillis = 300;
    private long lastClickTime = 0;

    public abstract void onDebouncedClick(View view);

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignored clicks do not reset the timer; a click exactly 300 ms after the last forwarded
        // one is dropped because the test is strict.
        if (currentTimeMillis - this.lastClickTime > this.clickIntervalMillis) {
            onDebouncedClick(view);
            this.lastClickTime = currentTimeMillis;
        }
    }
}
