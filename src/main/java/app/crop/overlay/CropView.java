package app.crop.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image under a CropOverlayView: shows a bitmap fitted and centred in the view, turns it by
 * quarter turns, and cuts out the part under a frame given in view coordinates.
 * getMatrix() gives the fitting matrix, which the overlay reads to align its frame with the image.
 */
public class CropView extends ImageView {
    private Bitmap bitmap;
    private final Matrix fitMatrix = new Matrix();

    public CropView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        fit();
    }

    /** Loads the picture at filePath, shrunk by powers of two to at most twice the view's size. */
    public void setFilePath(String filePath) {
        if (filePath == null) {
            setBitmap(null);
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int limit = Math.max(Math.max(getWidth(), getHeight()) * 2, 1024);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > limit) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        setBitmap(BitmapFactory.decodeFile(filePath, options));
    }

    public void rotate(int degrees) {
        if (bitmap == null) return;
        Matrix turn = new Matrix();
        turn.postRotate(degrees);
        setBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), turn, true));
    }

    /** The part of the picture under frame (view coordinates), or the whole picture without a frame. */
    public Bitmap cropBitmap(Rect frame) {
        if (bitmap == null) return null;
        if (frame == null || frame.isEmpty()) return bitmap;
        Matrix inverse = new Matrix();
        RectF area = new RectF(frame);
        if (fitMatrix.invert(inverse)) {
            inverse.mapRect(area);
        }
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int right = Math.min(bitmap.getWidth(), Math.round(area.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(area.bottom));
        if (right <= left || bottom <= top) return bitmap;
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    public Bitmap crop(Rect frame) {
        return cropBitmap(frame);
    }

    @Override
    public Matrix getMatrix() {
        return new Matrix(fitMatrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    private void fit() {
        fitMatrix.reset();
        int w = getWidth(), h = getHeight();
        if (bitmap != null && w > 0 && h > 0) {
            float scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
            fitMatrix.postScale(scale, scale);
            fitMatrix.postTranslate((w - bitmap.getWidth() * scale) / 2f, (h - bitmap.getHeight() * scale) / 2f);
        }
        setImageMatrix(fitMatrix);
    }
}
