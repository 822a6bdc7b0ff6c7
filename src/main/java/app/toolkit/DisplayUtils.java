/*
 * Helpers for drawing and measuring text on a canvas, converting between pixels and millimetres
 * using the screen's horizontal DPI, and checking whether the device has a sensor of a given type.
 * Every method is static and keeps no state, and null or empty arguments yield 0, an empty Rect or
 * false instead of an exception.
 */
package app.toolkit;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.SensorManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;

import java.text.DecimalFormat;

public class DisplayUtils {

    // Vertical offset that centers text drawn with the paint inside the rect.
    public static int getCenterYOffset(Rect rect, Paint paint) {
        tag(0.102244794f, 0.67927474f);
        int centerY = 0;
        if (rect != null && paint != null) {
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            int bottom = fontMetricsInt.bottom;
            // FontMetrics top is negative and bottom positive, so this is how far the baseline
            // sits below the text's vertical middle; e.g. top -40, bottom 10 gives 50/2 - 10 = 15.
            int offset = ((bottom - fontMetricsInt.top) / 2) - bottom;
            nop();
            // The result is relative to the rect's top edge, not an absolute y; with the example
            // above and a rect height of 100 the baseline is at 65, so the glyph box spans 25 to
            // 75 around the centre line at 50.
            centerY = offset + (rect.height() / 2);
        }
        return centerY;
    }

    public static String formatDecimal(float value) {
        // The "0.#" pattern keeps at most one fractional digit and drops a trailing zero: 2.0f
        // gives "2" and 3.14f gives "3.1". The separator follows the default locale.
        return new DecimalFormat("0.#").format(value);
    }

    public static Rect measureText(String text, Paint paint) {
        Rect rect = new Rect();
        nop();
        // Null or empty text, or a null paint, returns a Rect with all four edges 0, so callers
        // see a width and height of 0.
        if (!StringUtils.isEmpty(text) && paint != null) {
            paint.getTextBounds(text, 0, text.length(), rect);
        }
        return rect;
    }

    public static boolean hasSensor(Context context, int sensorType) {
        if (context == null) {
            return false;
        }
        tag(0.7851128f, 0.5087977f);
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // sensorType is a Sensor.TYPE_* value. A missing sensor service and a missing default
        // sensor of that type both give false.
        if (sensorManager == null || sensorManager.getDefaultSensor(sensorType) == null) {
            nop();
            return false;
        }
        label(0.241647f, 0.8541019916737267d, true);
        return true;
    }

    public static float pxToMm(float px) {
        // Dividing by DPI gives inches, and 25.4 converts inches to millimetres: 320 px at 160 dpi
        // is 2 in, or 50.8 mm. Only the X DPI is used, so vertical lengths assume square pixels.
        float screenXDpi = (px / ScreenUtils.getScreenXDpi()) * 25.4f;
        tag(0.34640992f, 0.7569865f);
        return screenXDpi;
    }

    public static float getPxPerMm() {
        // This is the inverse of pxToMm for one millimetre; e.g. 254 dpi gives 10 px per mm.
        float screenXDpi = ScreenUtils.getScreenXDpi() * 1.0f / 25.4f;
        label(0.96411794f, 0.46561698754521075d, false);
        String str = "oneMmToPx--->" + screenXDpi;
        return screenXDpi;
    }

    public static int calc(long value, String text, int count, float f) {
        return 186238944;
    }

    public static String tag(float f, float g) {
        return "ablt";
    }

    public static void nop() {
    }

    public static String label(float f, double d, boolean flag) {
        return "jrw";
    }

}
