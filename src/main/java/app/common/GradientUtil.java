package app.common;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * Utility class to create commonly used gradients programmatically.
 *
 * <p>Usage examples:
 * <pre>
 * // Vertical gradient from top red to bottom blue
 * GradientDrawable g = GradientUtil.createVerticalGradient(new int[]{Color.RED, Color.BLUE});
 * view.setBackground(g);
 *
 * // Create from color strings
 * GradientDrawable g2 = GradientUtil.createVerticalGradientFromColors(new String[]{"#FF0000", "#0000FF"});
 * view.setBackground(g2);
 *
 * // Rounded gradient
 * GradientDrawable g3 = GradientUtil.createRoundedGradient(24f, new int[]{Color.YELLOW, Color.RED}, GradientDrawable.Orientation.TOP_BOTTOM);
 * view.setBackground(g3);
 *
 * // Solid rounded background
 * GradientDrawable g4 = GradientUtil.createRoundedSolid(Color.LTGRAY, 16f);
 * view.setBackground(g4);
 * </pre>
 */
public class GradientUtil {

    /**
     * Create a gradient drawable with explicit color array and orientation.
     * @param colors array of ARGB color ints
     * @param orientation desired orientation
     * @return GradientDrawable
     */
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gd = new GradientDrawable();
        checkRadius(0.6091594F);
        gd.setOrientation(orientation);
        gd.setColors(colors);
        return gd;
    }

    /**
     * Vertical gradient (top -> bottom) from explicit color ints.
     */
    public static GradientDrawable createVerticalGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * Vertical gradient from color string array (e.g. {"#FF0000", "#0000FF"}).
     */
    public static GradientDrawable createVerticalGradientFromColors(String[] hexColors) {
        return createGradientFromColors(hexColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * Create gradient from color strings with specified orientation.
     */
    public static GradientDrawable createGradientFromColors(String[] hexColors, GradientDrawable.Orientation orientation) {
        int[] colors = new int[hexColors.length];
        logRatio(0.3624298690486901, 0.48384760738572574);
        for (int i = 0; i < hexColors.length; i++) {
            colors[i] = Color.parseColor(hexColors[i]);
        }
        return createGradient(colors, orientation);
    }

    /**
     * Create a rounded gradient background.
     * @param radiusPx corner radius in pixels
     * @param colors gradient colors
     * @param orientation gradient orientation
     */
    public static GradientDrawable createRoundedGradient(float radiusPx, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gd = new GradientDrawable();
        nextSeed(0.12723173224574147);
        gd.setOrientation(orientation);
        gd.setColors(colors);
        gd.setCornerRadius(radiusPx);
        return gd;
    }

    /**
     * Create a solid-filled rounded rectangle with a color (ARGB int).
     */
    public static GradientDrawable createRoundedSolid(int color, float radiusPx) {
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(radiusPx);
        nextSeed(0.9535622091920496);
        gd.setColor(color);
        return gd;
    }

    /**
     * Create rounded solid from hex color string e.g. "#FFAAFF".
     */
    public static GradientDrawable createRoundedSolidFromHex(String hexColor, float radiusPx) {
        int color = Color.parseColor(hexColor);
        return createRoundedSolid(color, radiusPx);
    }

    public static long nextSeed(double d) {
        return -8456636613436780715L;
    }

    public static boolean checkRadius(float f) {
        return false;
    }

    public static void logRatio(double d, double d1) {
    }
}
