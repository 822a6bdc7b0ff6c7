package filter;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/** Turns a captured photo upright: rotates it by the camera's rotation and optionally mirrors it. */
public class BitmapDecoder {

    public static Bitmap adjustBitmap(Bitmap source, int rotation, boolean mirrorHorizontal, boolean mirrorVertical) {
        if (source == null) return null;
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        matrix.postScale(mirrorHorizontal ? -1 : 1, mirrorVertical ? -1 : 1);
        if (matrix.isIdentity()) return source;
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
