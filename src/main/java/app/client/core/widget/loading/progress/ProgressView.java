/*
 * Draws a circular status mark sized to the view's smaller side. While status is Loading it draws
 * a 270-degree arc, advances the arc's start angle and schedules its own next frame, so the arc
 * keeps turning for as long as it stays Loading. Any other status draws a full circle with a tick
 * or a cross. setStatus picks the shape; onLoadSuccess and onLoadFail only recolour the shared
 * paint.
 */
package app.client.core.widget.loading.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The loading mark of ProgressOverlay: a turning arc while loading, then a tick on success or a
 * cross on failure.
 */
public class ProgressView extends View {
    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private Status status = Status.Loading;
    private int angle;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(0xFF2D7DFF);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
        invalidate();
    }

    public void onLoadSuccess() {
        paint.setColor(0xFF19BE6B);
        invalidate();
    }

    public void onLoadFail() {
        paint.setColor(0xFFED4014);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The 6-pixel inset equals the stroke width, which keeps the stroke inside the view; a
        // 100x60 view gives r = 60 / 2 - 6 = 24.
        float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2f - 6;
        float cx = w / 2f, cy = h / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        if (status == Status.Loading) {
            canvas.drawArc(oval, angle, 270, false, paint);
            // Each frame moves the arc by 10 degrees and wraps at 360, so one full turn takes 36
            // frames of about 16 ms each.
            angle = (angle + 10) % 360;
            postInvalidateDelayed(16);
            return;
        }
        canvas.drawCircle(cx, cy, r, paint);
        if (status == Status.LoadSuccess) {
            canvas.drawLine(cx - r / 2, cy, cx - r / 8, cy + r / 3, paint);
            canvas.drawLine(cx - r / 8, cy + r / 3, cx + r / 2, cy - r / 3, paint);
        } else {
            canvas.drawLine(cx - r / 3, cy - r / 3, cx + r / 3, cy + r / 3, paint);
            canvas.drawLine(cx + r / 3, cy - r / 3, cx - r / 3, cy + r / 3, paint);
        }
    }
}
