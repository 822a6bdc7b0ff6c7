package app.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * The thermal filter: maps each pixel's brightness onto a false-colour scale, dark = cold (black,
 * blue) through green and yellow to bright = hot (red, white).
 */
public class ShaderFilter {

    private static final int[] PALETTE = {0xFF000000, 0xFF0000FF, 0xFF00FF00, 0xFFFFFF00, 0xFFFF0000, 0xFFFFFFFF};

    public static Bitmap applyShader(Bitmap source) {
        if (source == null) return null;
        int w = source.getWidth(), h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = thermalColor(pixels[i]);
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /** The false colour of one pixel, from its luminance (0..255) along the palette. */
    public static int thermalColor(int pixel) {
        float lum = 0.299f * Color.red(pixel) + 0.587f * Color.green(pixel) + 0.114f * Color.blue(pixel);
        float pos = lum / 255f * (PALETTE.length - 1);
        int i = Math.min((int) pos, PALETTE.length - 2);
        float t = pos - i;
        int a = PALETTE[i], b = PALETTE[i + 1];
        return Color.rgb(Math.round(Color.red(a) + (Color.red(b) - Color.red(a)) * t),
                Math.round(Color.green(a) + (Color.green(b) - Color.green(a)) * t),
                Math.round(Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t));
    }
}
