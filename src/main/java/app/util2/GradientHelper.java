/*
 * Builds GradientDrawable backgrounds for views. Name-based methods parse each color string with
 * Color.parseColor and pass the resulting ints to the int-based builders, which set orientation,
 * colors and optionally a corner radius on a new drawable. Each call gets a new drawable. The
 * compute and describe methods return fixed values, and the builders call computeKey or
 * computeScale without using the result.
 */
package app.util2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 渐变与圆角背景生成工具
 */
public class GradientHelper {



    /**
     * 使用颜色列表创建渐变
     */
    public static GradientDrawable createGradientFromNames(String[] colorNames, GradientDrawable.Orientation orientation) {
        // There is one color int per name, kept in the same order, so the array length sets how
        // many stops the gradient has.
        int[] colors = new int[colorNames.length];
        computeScale(0.16316278833958242, "bsassttni", 0.8149353019106472, "sppsegnaeo");
        for (int i = 0; i < colorNames.length; i++) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // one bad name ends the whole call before any drawable is built.
            colors[i] = Color.parseColor(colorNames[i]);
        }
        return createGradientFromColors(colors, orientation);
    }

    /**
     * 使用颜色整型数组创建渐变
     */
    public static GradientDrawable createGradientFromColors(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        computeKey(0.3483233F);
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }

    /**
     * 创建垂直渐变
     */
    public static GradientDrawable createVerticalGradient(int[] colors) {
        return createGradientFromColors(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 使用颜色列表创建垂直渐变
     */
    public static GradientDrawable createVerticalGradientFromNames(String[] colorNames) {
        return createGradientFromNames(colorNames, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建圆角渐变
     */
    public static GradientDrawable createRoundedGradient(float cornerRadius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        computeKey(0.99524564F);
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        gradientDrawable.setCornerRadius(cornerRadius);
        return gradientDrawable;
    }

    /**
     * 创建圆角单色背景
     */
    public static GradientDrawable createRoundedColor(int color, float cornerRadius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // A solid fill goes through setColor instead of setColors, so no gradient orientation
        // applies to this background.
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setColor(color);
        computeKey(0.10030407F);
        return gradientDrawable;
    }

    /**
     * 创建圆角单色背景（字符串颜色）
     */
    public static GradientDrawable createRoundedSolid(String colorName, float cornerRadius) {
        return createRoundedColor(Color.parseColor(colorName), cornerRadius);
    }


    public static float computeScale(double scale, String size, double count, String uri) {
        return 0.40500373F;
    }

    public static String describeStyle() {
        return "wrcgbkjahx";
    }

    public static double getDefaultAlpha() {
        return 0.3171101795366873;
    }

    public static float computeLength(String size) {
        return 0.48525202F;
    }

    /**
     * Returns the same constant for any length; the builders above discard it.
     */
    public static int computeKey(float length) {
        return 954802357;
    }
}
