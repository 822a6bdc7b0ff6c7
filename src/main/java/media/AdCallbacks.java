/*
 * Wraps another drawable and rotates it about its centre. While started, it reschedules itself as
 * a Runnable every 80 ms and adds 30 degrees each tick, so one full turn takes 12 ticks, about 960
 * ms. Size, alpha and colour filter are passed through to the wrapped image.
 */
package media;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/** The browser's loading spinner: an image resource turning round while started. */
public class AdCallbacks extends Drawable implements Animatable, Runnable {
    private final Drawable image;
    private float angle;
    private boolean running;

    public AdCallbacks(Resources resources, int drawableRes) {
        image = resources.getDrawable(drawableRes);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Gives the wrapped image the same bounds, so it draws where this drawable is laid out.
        image.setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // Save and restore limit the rotation to this draw, so later drawing on the same canvas is
        // not turned.
        canvas.save();
        canvas.rotate(angle, b.exactCenterX(), b.exactCenterY());
        image.draw(canvas);
        canvas.restore();
    }

    @Override
    public void run() {
        // The modulo keeps the angle within 0 to 330 in steps of 30.
        angle = (angle + 30) % 360;
        invalidateSelf();
        // Reschedules on every tick; only stop() ends the loop, by unscheduling.
        scheduleSelf(this, SystemClock.uptimeMillis() + 80);
    }

    @Override
    public void start() {
        // The guard prevents a second tick chain when start is called while already running.
        if (!running) {
            running = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + 80);
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public int getIntrinsicWidth() {
        return image.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return image.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        image.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        image.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
