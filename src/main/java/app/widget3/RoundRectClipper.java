package app.widget3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;

/**
 * RoundRectClipper masks a view's drawing to a rounded rectangle. drawRoundRect saves a layer,
 * fills the optionally clipped shape with opaque white, and then saves a second layer using an
 * SRC_IN paint, so anything drawn next keeps only the pixels where that white mask exists. setSize
 * must be called first, because bounds start empty. The caller draws content after drawRoundRect
 * and restores the saved layers for the mask to be applied.
 */
public class RoundRectClipper {
    private final Paint maskPaint = new Paint();
    private final Paint fillPaint = new Paint();
    private final RectF bounds = new RectF();

    public RoundRectClipper(View view, Context context) {
        // SRC_IN keeps incoming pixels only where the layer underneath is already painted.
        this.maskPaint.setAntiAlias(true);
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setColor(Color.WHITE);
    }

    public void drawRoundRect(Canvas canvas, float[] radii) {
        // From API 21 the flagless saveLayer overload is used; older versions use the
        // ALL_SAVE_FLAG overload.
        if (Build.VERSION.SDK_INT >= 21) {
            canvas.saveLayer(this.bounds, this.fillPaint);
        } else {
            canvas.saveLayer(this.bounds, this.maskPaint, Canvas.ALL_SAVE_FLAG);
        }
        // Path.addRoundRect needs one x and y radius per corner, which is eight values. Any other
        // array skips the clip, so the mask becomes a plain rectangle.
        if (radii != null && radii.length == 8) {
            Path path = new Path();
            path.addRoundRect(this.bounds, radii, Path.Direction.CW);
            canvas.clipPath(path);
        }
        canvas.drawPaint(this.fillPaint);
        if (Build.VERSION.SDK_INT >= 21) {
            canvas.saveLayer(this.bounds, this.maskPaint);
        } else {
            canvas.saveLayer(this.bounds, this.maskPaint, Canvas.ALL_SAVE_FLAG);
        }
    }

    public void setSize(int width, int height) {
        // Bounds always start at the origin, so the mask covers the view from its top-left corner.
        this.bounds.set(0.0f, 0.0f, (float) width, (float) height);
    }
}
