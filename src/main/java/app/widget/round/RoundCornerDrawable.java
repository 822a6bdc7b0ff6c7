/*
 * Builds a GradientDrawable from the pub_round_view attributes: corner radii, a solid fill or two-
 * or three-colour gradient, and a stroke with optional dashes. The constructor reads every
 * attribute, then applies corners, then fill or gradient, then stroke. The drawable is created
 * lazily by ensureDrawable(), which sets shape, level use, alpha and dither before any other
 * property. A radial radius given as a fraction needs bounds, so it is flagged and resolved by
 * updateGradientRadius() once bounds are set. Public setters change colour, corners and gradient
 * angle afterwards.
 */
package app.widget.round;

import com.scan.yiliangscan.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorInt;

import corner.AdInfoSource;

public class RoundCornerDrawable implements AdInfoSource {

    public static final int LINEAR_TYPE = 0;
    public static final int RADIAL_TYPE = 1;
    public static final int SWEEP_TYPE = 2;
    private DisplayMetrics displayMetrics;
    private GradientDrawable drawable;
    /**
     * A positive uniform radius takes precedence over the four per-corner radii.
     */
    private int radius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    private float dashWidth;
    private int gradientType;
    private float dashGap;
    private float centerX;
    private float centerY;
    private float gradientRadius;
    private int shape;
    /**
     * 0 means gradientRadius is already in pixels, 1 a fraction of the drawable, 2 a fraction of
     * the parent; reset to 0 once resolved.
     */
    private int gradientRadiusType;
    private boolean needsGradientUpdate;
    private boolean useLevel;
    private int alpha;
    private Orientation orientation;
    /**
     * Reused by updateGradientRadius to hold the bounds inset by half the stroke width.
     */
    private final RectF strokeBounds;
    private int angle;
    private ColorStateList solidColor;
    private ColorStateList startColor;
    private ColorStateList centerColor;
    private ColorStateList endColor;
    private int strokeWidth;
    private ColorStateList strokeColor;

    public RoundCornerDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        strokeBounds = new RectF();
        shape = 0;
        gradientType = 0;
        centerX = 0.5f;
        centerY = 0.5f;
        gradientRadius = 0.5f;
        useLevel = false;
        alpha = 255;
        displayMetrics = context.getResources().getDisplayMetrics();
        TypedArray attributes = context
                .obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);
        radius = attributes
                .getDimensionPixelSize(R.styleable.pub_round_view_pubRadius, 0);
        topLeftRadius = attributes
                .getDimensionPixelSize(R.styleable.pub_round_view_pubTopLeftRadius, 0);
        topRightRadius = attributes.getDimensionPixelSize(
                R.styleable.pub_round_view_pubTopRightRadius, 0);
        bottomLeftRadius = attributes.getDimensionPixelSize(
                R.styleable.pub_round_view_pubBottomLeftRadius, 0);
        bottomRightRadius = attributes.getDimensionPixelSize(
                R.styleable.pub_round_view_pubBottomRightRadius, 0);
        useLevel = attributes
                .getBoolean(R.styleable.pub_round_view_pubUseLevel, useLevel);
        // android:alpha scales the default 255, so a value of 0.5 gives (int) 127.5, which is 127.
        alpha = (int)((getFractionOrFloat(attributes,
                R.styleable.pub_round_view_android_alpha, 1.0f)) * alpha);
        shape = attributes.getInt(R.styleable.pub_round_view_android_shape, shape);
        gradientType = attributes
                .getInt(R.styleable.pub_round_view_android_type, gradientType);
        startColor = attributes
                .getColorStateList(R.styleable.pub_round_view_android_startColor);
        centerColor = attributes
                .getColorStateList(R.styleable.pub_round_view_android_centerColor);
        endColor = attributes
                .getColorStateList(R.styleable.pub_round_view_android_endColor);
        readGradientRadius(attributes,
                R.styleable.pub_round_view_android_gradientRadius, gradientRadius);
        centerX = getFractionOrFloat(attributes, R.styleable.pub_round_view_android_centerX,
                centerX);
        centerY = getFractionOrFloat(attributes, R.styleable.pub_round_view_android_centerY,
                centerY);
        // The float angle is truncated, so 45.7 becomes 45.
        angle = (int)(attributes.getFloat(R.styleable.pub_round_view_android_angle, 0));
        solidColor = attributes.getColorStateList(R.styleable.pub_round_view_solidColor);
        strokeColor = attributes.getColorStateList(
                R.styleable.pub_round_view_android_strokeColor);
        strokeWidth = attributes
                .getDimensionPixelSize(R.styleable.pub_round_view_strokeWidth, 0);
        dashWidth = attributes.getDimension(
                R.styleable.pub_round_view_android_dashWidth, 0);
        dashGap = attributes.getDimension(
                R.styleable.pub_round_view_android_dashGap, 0);
        // Recycled only after every attribute has been read; the values are used below.
        attributes.recycle();
        if (radius > 0) {
            setCornerRadius(radius);
        } else if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0
                || bottomRightRadius > 0) {
            setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        }
        // A solid colour wins; a gradient is built only when both start and end colours are given.
        if (solidColor != null) {
            ensureDrawable().setColor(solidColor);
        } else if (startColor != null && endColor != null) {
            setGradientAngle(angle);
            final boolean hasCenterColor = centerColor != null;
            final int[] colors = new int[hasCenterColor ? 3 : 2];
            // Only each list's default colour is used, so state-specific entries have no effect on
            // the gradient.
            colors[0] = startColor.getDefaultColor();
            if (hasCenterColor) {
                colors[1] = centerColor.getDefaultColor();
                colors[2] = endColor.getDefaultColor();
            } else {
                colors[1] = endColor.getDefaultColor();
            }
            ensureDrawable().setColors(colors);

            ensureDrawable().setGradientType(gradientType);
            if (isRadialGradient()) {
                if (gradientRadiusType == 0) {
                    ensureDrawable().setGradientRadius(gradientRadius);
                } else {
                    // Relative radius: resolved against the bounds in updateGradientRadius()
                    needsGradientUpdate = true;
                }
            }
            ensureDrawable().setGradientCenter(centerX, centerY);
        }
        if (strokeWidth > 0) {
            ensureDrawable().setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }
    }

    private boolean isRadialGradient() {
        return gradientType == RADIAL_TYPE;
    }

    /**
     * Synchronized so concurrent callers get a single instance configured with the same base
     * properties.
     */
    private synchronized GradientDrawable ensureDrawable() {
        if (drawable == null) {
            drawable = new GradientDrawable();
            drawable.setShape(shape);
            drawable.setUseLevel(useLevel);
            drawable.setAlpha(alpha);
            drawable.setDither(true);
        }
        return drawable;
    }

    /**
     * Fractions are read with base and pbase 1, so 50% yields 0.5; other types are read as float,
     * and a missing attribute returns defValue.
     */
    private float getFractionOrFloat(TypedArray attributes, int index, float defValue) {
        final TypedValue tv = attributes.peekValue(index);
        float v = defValue;
        final boolean vIsFraction = (tv != null) && (tv.type == TypedValue.TYPE_FRACTION);
        if (tv != null) {
            v = vIsFraction ? tv.getFraction(1.0f, 1.0f) : tv.getFloat();
        }
        return v;
    }

    /**
     * Stores its result in gradientRadius and gradientRadiusType rather than returning it.
     */
    private void readGradientRadius(TypedArray a, int index, float defValue) {
        final TypedValue tv = a.peekValue(index);
        float radius = defValue;
        if (tv != null) {
            final boolean radiusIsFraction = tv.type == TypedValue.TYPE_FRACTION;
            if (radiusIsFraction) {
                radius = tv.getFraction(1.0f, 1.0f);
                final int unit = (tv.data >> TypedValue.COMPLEX_UNIT_SHIFT)
                        & TypedValue.COMPLEX_UNIT_MASK;
                // Unit 1 marks a fraction of the parent ("%p")
                gradientRadiusType = unit == 1 ? 2 : 1;
            } else if (tv.type == TypedValue.TYPE_DIMENSION) {
                // Converted to pixels with the display metrics, so no later resolution is needed.
                radius = tv.getDimension(displayMetrics);
                gradientRadiusType = 0;
            } else {
                radius = tv.getFloat();
                gradientRadiusType = 0;
            }
        }
        gradientRadius = radius;
    }

    @Override
    public void setCornerRadius(float radius) {
        ensureDrawable().setCornerRadius(radius);
    }

    /**
     * Null until something has called ensureDrawable, for example when no attribute set a radius,
     * colour or stroke.
     */
    public GradientDrawable getDrawable() {
        return drawable;
    }

    /**
     * Call after the drawable has bounds; the flag makes it act once. Example: bounds 200x100 with
     * stroke 10 are inset by 5 to 190x90, so a fraction of 0.5 gives 45 px, and with useLevel at
     * level 5000 that becomes 22.5.
     */
    public void updateGradientRadius() {
        if (needsGradientUpdate) {
            needsGradientUpdate = false;
            if (isRadialGradient()) {
                if (gradientRadiusType != 0) {
                    final int radiusType = gradientRadiusType;
                    // Reset before computing so a repeated call keeps the pixel value instead of
                    // scaling it again.
                    gradientRadiusType = 0;

                    final Rect bounds = ensureDrawable().getBounds();
                    final float inset = strokeWidth > 0 ? (float)strokeWidth * 0.5f : 0.0f;
                    strokeBounds
                            .set(
                                    bounds.left + inset,
                                    bounds.top + inset,
                                    bounds.right - inset,
                                    bounds.bottom - inset);
                    final RectF drawBounds = strokeBounds;
                    float radius = gradientRadius;
                    if (radiusType == 1) {
                        // Both fraction kinds are resolved against the smaller side of the inset
                        // bounds.
                        radius *= Math.min(drawBounds.width(), drawBounds.height());
                    } else if (radiusType == 2) {
                        radius *= Math.min(drawBounds.width(), drawBounds.height());
                    }
                    gradientRadius = useLevel ? radius * (ensureDrawable().getLevel() / 10000.0f)
                            : radius;
                    ensureDrawable().setGradientRadius(gradientRadius);
                }
            }
        }
    }

    public void setSolidColor(@ColorInt int color) {
        ensureDrawable().setColor(color);
    }

    /**
     * True only when there is a stroke and its dash length is positive.
     */
    public boolean hasDashedStroke() {
        return strokeWidth > 0 && dashWidth > 0;
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius,
            float bottomRightRadius) {
        // GradientDrawable expects x and y radii for top-left, top-right, bottom-right and
        // bottom-left in that order, so the bottom parameters are swapped relative to the
        // signature.
        ensureDrawable().setCornerRadii(
                new float[] {topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                        bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
    }

    public void setGradientAngle(int angle) {
        if (angle < 0) {
            // Brings negative angles into 0..359: -90 gives (360 + -90) % 360 = 270, and -450 also
            // gives 270.
            angle = (360 + (angle % 360)) % 360;
        } else {
            angle %= 360;
        }
        // Angles that are not a multiple of 45 keep the previous orientation
        if (angle >= 0) {
            switch (angle) {
                // Angles count counterclockwise from left-to-right: 90 runs bottom to top and 270
                // top to bottom.
                case 90:
                    orientation = Orientation.BOTTOM_TOP;
                    break;
                case 180:
                    orientation = Orientation.RIGHT_LEFT;
                    break;
                case 270:
                    orientation = Orientation.TOP_BOTTOM;
                    break;
                case 0:
                    orientation = Orientation.LEFT_RIGHT;
                    break;
                case 45:
                    orientation = Orientation.BL_TR;
                    break;
                case 135:
                    orientation = Orientation.BR_TL;
                    break;
                case 225:
                    orientation = Orientation.TR_BL;
                    break;
                case 315:
                    orientation = Orientation.TL_BR;
                    break;
            }
        } else {
            orientation = Orientation.TOP_BOTTOM;
        }
        // Null only if no multiple of 45 has been set so far, in which case the drawable's
        // orientation is left unchanged.
        if (orientation != null) {
            ensureDrawable().setOrientation(orientation);
        }
    }

    /**
     * Returns true whatever the argument.
     */
    public static boolean verifyState(boolean state) {
        return true;
    }

    /**
     * Returns true whatever the argument.
     */
    public static boolean verifyFlag(boolean flag) {
        return true;
    }
}
